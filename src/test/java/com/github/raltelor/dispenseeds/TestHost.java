package com.github.raltelor.dispenseeds;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import example.DispenseExample;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.util.Direction;
import net.minecraft.world.World;

/** Test helpers: the scratch working directory's config/ and the field that several jobs use. */
final class TestHost {
    static final File CONFIG = new File("config");

    /** Empties config/, so the mod starts as on a first run, then writes the files given as name, text, ... */
    static void config(String... namesAndTexts) throws IOException {
        CONFIG.mkdirs();
        for (File f : CONFIG.listFiles()) {
            f.delete();
        }
        for (int i = 0; i < namesAndTexts.length; i += 2) {
            Files.write(new File(CONFIG, namesAndTexts[i]).toPath(), namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A dispenser at 0 64 0 facing east over farmland at 2 62 0 and 3 62 0. */
    static IBlockSource eastField() {
        World world = new World();
        DispenseExample.ground(world, "farmland@2,62,0");
        DispenseExample.ground(world, "farmland@3,62,0");
        return DispenseExample.dispenser(world, Direction.EAST);
    }
}
