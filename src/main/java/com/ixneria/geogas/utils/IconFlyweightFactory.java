/*
 * Caches Drawables by resource id in a static map, so every caller asking for an id shares one
 * instance.
 */
package com.ixneria.geogas.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

public final class IconFlyweightFactory {

    private static final Map<Integer, Drawable> CACHE = new HashMap<>();

    private IconFlyweightFactory() {
    }

    public static Drawable get(Context ctx, int resourceId) {
        // A null load isn't cached and is retried on the next call.
        return CACHE.computeIfAbsent(resourceId, id -> ContextCompat.getDrawable(ctx, id));
    }
}
