/*
 * Regenerates R.java into target with aapt, then checks that every int constant in R's nested
 * classes (except styleable) appears in it with the same value.
 */
package com.TordaZa.JourneyPair;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {

	@Test
	public void aaptGivesEachResourceItsId() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml",
				"-S", "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", "target")
				.inheritIO().start();
		// A nonzero exit means aapt failed, so target/R.java could be stale or absent.
		assertEquals(0, aapt.waitFor());
		String made = Files.readString(Path.of("target/R.java"));
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getFields()) {
				if (field.getType() == int.class && type != R.styleable.class) {
					// Zero-padded eight-digit hex, so 2131034112 becomes " name=0x7f050000;".
					String entry = String.format(" %s=0x%08x;", field.getName(), field.getInt(null));
					assertTrue(type.getSimpleName() + "." + field.getName(), made.contains(entry));
				}
			}
		}
	}
}
