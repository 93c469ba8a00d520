// Stand-in for NeoForge's environment.
package net.neoforged.fml.loading;

public class FMLEnvironment {
    /**
     * Mutable here, whereas FML fixes it at launch.
     */
    public static Dist dist = Dist.DEDICATED_SERVER;

    public static Dist getDist() { return dist; }

    public enum Dist {
        CLIENT, DEDICATED_SERVER;

        public boolean isClient() { return this == CLIENT; }
    }
}
