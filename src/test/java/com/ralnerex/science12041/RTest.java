/*
 * Reflects over every nested class of R and checks each public field's int value: top byte 0x7f,
 * one upper-16-bit value per class that no other class shares, and no value repeated.
 */
package com.ralnerex.science12041;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndTypeBytesAndNeverRepeat() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer top = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type + "." + field.getName(), 0x7f, id >>> 24);
                if (top == null) {
                    // The first field fixes the class's expected upper 16 bits; for example
                    // 0x7f020001 gives 0x7f02.
                    top = id >>> 16;
                    assertTrue("type byte shared: " + type, types.add(top));
                }
                assertEquals(type + "." + field.getName(), (int) top, id >>> 16);
                assertTrue("repeated id: " + field.getName(), ids.add(id));
            }
        }
        // Only classes with at least one field add a value here, so exactly eight such classes
        // must exist.
        assertEquals(8, types.size());
    }
}
