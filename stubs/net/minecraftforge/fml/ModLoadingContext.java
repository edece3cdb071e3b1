// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraftforge.fml;

import java.io.File;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    /** Reads config/fileName, first adding what it lacks with its comment, and serves the spec from it. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        File dir = new File("config");
        dir.mkdirs();
        CommentedFileConfig file = CommentedFileConfig.of(new File(dir, fileName), TomlFormat.instance());
        file.load();
        for (String key : spec.values.valueMap().keySet()) {
            file.add(key, spec.values.get(key));
            file.setComment(key, spec.values.getComment(key));
        }
        file.save();
        spec.values = file;
    }
}
