// Stand-in for Common Network's packet side.
package commonnetwork.networking.data;

public enum Side {
    CLIENT
}
