/*
 * Null-safe emptiness check where a null collection counts as empty.
 */
package com.example.examination.utils;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isEmpty(Collection data) {
        return data == null || data.isEmpty();
    }
}
