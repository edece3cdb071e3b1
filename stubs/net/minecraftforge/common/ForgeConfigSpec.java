// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

/** Values with their defaults and comments; ModLoadingContext swaps in the loaded file. */
public class ForgeConfigSpec {
    public CommentedConfig values = CommentedConfig.inMemory();

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String comment;

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public BooleanValue define(String path, boolean value) {
            spec.values.set(path, value);
            spec.values.setComment(path, comment);
            return new BooleanValue(spec, path);
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class BooleanValue {
        private final ForgeConfigSpec spec;
        private final String path;

        BooleanValue(ForgeConfigSpec spec, String path) {
            this.spec = spec;
            this.path = path;
        }

        public Boolean get() {
            return spec.values.get(path);
        }
    }
}
