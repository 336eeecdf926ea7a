/*
 * Runs under Robolectric only so DataCache gets a real application Context with its private files;
 * the other checks are plain value arithmetic.
 */
package com.lannedor.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evvalio.study.data.core.Pagination;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the screens rest on: stored codes, the list cache and paging.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void limiterBehaviorCodesMapBackAndUnknownIsClear() {
        for (LimiterBehavior behavior : LimiterBehavior.values()) {
            // Each constant's code must map back to that same constant, so no two constants share
            // a code.
            assertEquals(behavior, LimiterBehavior.valueOf(behavior.intValue()));
        }
        assertEquals(LimiterBehavior.REMOVE_BOTTOM, LimiterBehavior.valueOf(2));
        assertEquals(LimiterBehavior.CLEAR, LimiterBehavior.valueOf(3));
        // The unknown code -1 reads back as CLEAR, the same constant code 3 gives.
        assertEquals(LimiterBehavior.CLEAR, LimiterBehavior.valueOf(-1));
    }

    @Test
    public void dataCacheLoadsWhatWasSavedAndNullForUnknownKey() {
        Context context = RuntimeEnvironment.getApplication();
        DataCache<String> cache = new DataCache<String>();
        cache.save(context, new ArrayList<String>(Arrays.asList("感冒", "湿疹")), "buwei全身");
        assertEquals(Arrays.asList("感冒", "湿疹"), cache.load(context, "buwei全身"));
        // A key never saved has no file, which load answers with null, not an empty list.
        assertNull(cache.load(context, "buwei皮肤"));
    }

    @Test
    public void paginationCountsPagesAndKnowsFirstAndLast() {
        Pagination first = new Pagination(1, 50, 101, Collections.emptyList());
        // 101 entries at 50 a page make pages 1 to 3, the third holding the one leftover entry.
        assertEquals(3, first.getTotalPage());
        assertTrue(first.isFirstPage());
        assertFalse(first.isLastPage());
        assertEquals(2, first.getNextPage());
        Pagination last = new Pagination(3, 50, 101, Collections.emptyList());
        assertTrue(last.isLastPage());
        assertEquals(3, last.getNextPage());
        assertEquals(2, last.getPrePage());
        // No entries still make one page, so page 1 is at once first and last.
        assertTrue(new Pagination(1, 50, 0, Collections.emptyList()).isLastPage());
    }
}
