/*
 * Checks that every public constant in R's nested classes matches a line in the text symbol file
 * aapt generates from the manifest and resources.
 */
package com.raltenia.virtual.babysitter.family.simulator.resources;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptPacksEachResourceUnderItsId() throws Exception {
        // aapt must exit with 0 before its R.txt in target is read.
        assertEquals(0, new ProcessBuilder("aapt", "package", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
                "-J", "target", "--output-text-symbols", "target").start().waitFor());
        String symbols = Files.readString(Path.of("target/R.txt"));
        for (Class<?> type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                // Values print as eight zero-padded hex digits, so 0x7f01 becomes 0x00007f01;
                // styleable classes are exempt.
                assertTrue(field.getName(), type == R.styleable.class || symbols.contains(String.format(
                        "int %s %s 0x%08x\n", type.getSimpleName(), field.getName(), field.get(null))));
            }
        }
    }
}
