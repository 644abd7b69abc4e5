/*
 * Covers the JsonUtil helpers that pull fields and beans out of response text. A nested value read
 * with getStringVal is fed to the next parse, and empty or broken input yields null, an empty list
 * or 0 instead of an exception.
 */
package com.elnora.read.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilTest {

    /**
     * The public fields keep their default values when the JSON leaves them out, so count stays 0
     * for the second item.
     */
    public static class Item {
        public String name;
        public int count;
    }

    @Test
    public void nestedValuesComeBackAsJsonForTheNextParse() {
        String json = "{\"page\":{\"list\":[{\"name\":\"a\",\"count\":2},{\"name\":\"b\"}]}}";
        // page is an object and list is an array, yet each comes back as JSON text that the next
        // call can parse.
        String list = JsonUtil.getStringVal(JsonUtil.getStringVal(json, "page"), "list");
        List<Item> items = JsonUtil.getBeanList(list, Item.class);
        assertEquals(2, items.size());
        assertEquals("a", items.get(0).name);
        assertEquals(2, items.get(0).count);
        assertEquals(0, items.get(1).count);
    }

    @Test
    public void emptyOrBrokenJsonGivesNoBeanAndAnEmptyList() {
        assertNull(JsonUtil.getSingleBean("", Item.class));
        assertNull(JsonUtil.getSingleBean("{\"name\":", Item.class));
        assertTrue(JsonUtil.getBeanList(null, Item.class).isEmpty());
        assertTrue(JsonUtil.getBeanList("[{", Item.class).isEmpty());
        assertNull(JsonUtil.getStringVal("{}", "missing"));
        assertEquals(0, JsonUtil.getIntVal("not json", "count"));
    }

    @Test
    public void createJsonPassesTextThroughAndWritesObjects() {
        // A String is returned as it is rather than quoted again, and null becomes an empty
        // string.
        assertEquals("{\"a\":1}", JsonUtil.createJson("{\"a\":1}"));
        assertEquals("", JsonUtil.createJson(null));
        Item item = new Item();
        item.name = "x";
        assertEquals("x", JsonUtil.getStringVal(JsonUtil.createJson(item), "name"));
    }
}
