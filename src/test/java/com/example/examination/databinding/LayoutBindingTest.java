/*
 * Inflates every layout that DataBinderMapperImpl maps through DataBindingUtil under the app
 * theme, collecting every problem instead of stopping at the first. A layout counts as mapped when
 * the mapper returns a non-zero id for its "layout/<name>_0" tag. Each binding must be a generated
 * ...BindingImpl. Every public instance field declared by its superclass, the Binding, must be set
 * after inflation. The number of mapped layouts is pinned at the end.
 */
package com.example.examination.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.DataBinderMapperImpl;
import com.example.examination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every screen rests on this: each layout that DataBinderMapperImpl names inflates through DataBindingUtil
 * into its Impl, and the Impl finds every view its Binding declares (a wrong slot, type or tag fails here).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsImplWithEveryViewBound() throws Exception {
        // The theme wrapper lets themed attributes in the layouts resolve during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // 0 means the mapper does not know the tag, so the layout is not a data binding layout
            // and is neither inflated nor counted.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            mapped++;
            try {
                // A parent is passed so the root gets layout params, with attachToParent false.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), new FrameLayout(context), false);
                assertNotNull(name, binding);
                Class<?> impl = binding.getClass();
                assertTrue(name + " -> " + impl.getName(), impl.getSimpleName().endsWith("BindingImpl"));
                // The Binding superclass declares the public view fields; a null one means a view
                // was not found or had the wrong tag.
                for (Field f : impl.getSuperclass().getDeclaredFields()) {
                    if (Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers()) && f.get(binding) == null) {
                        failures.add(name + ": " + f.getName() + " is null");
                    }
                }
            } catch (Throwable t) {
                // Catching Throwable keeps assertion errors and inflation exceptions alike in the
                // list, and the loop goes on to the next layout.
                failures.add(name + ": " + t);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // The exact count also catches mapped layouts that vanish silently, so it must change
        // whenever a data binding layout is added or removed.
        assertEquals(109, mapped);
    }
}
