/*
 * Tests FcstItemDto.Companion.parseItems on hand-built forecast response bodies. It should return
 * every item in the body's items array in order, and keep the items it read before a malformed
 * element. A body that is not JSON should give an empty list.
 */
package com.dormeno.weather;

import static org.junit.Assert.assertEquals;

import com.dormeno.weather.data.net.dto.dataportal.FcstItemDto;

import java.util.ArrayList;

import org.junit.Test;

/** data.go.kr forecast bodies read by FcstItemDto's companion. */
public class FcstItemParseTest {
    /**
     * Builds one item object in which only the category, fcstTime and fcstValue vary. The base
     * date and time and the grid nx/ny stay fixed, so any assertion depends only on those three
     * values.
     */
    private static String item(String category, String time, String value) {
        return "{\"baseDate\":\"20261216\",\"baseTime\":\"0500\",\"category\":\"" + category
                + "\",\"fcstDate\":\"20261216\",\"fcstTime\":\"" + time + "\",\"fcstValue\":\"" + value
                + "\",\"nx\":60,\"ny\":127}";
    }

    @Test
    public void readsItemsOfAForecastBody() {
        // The item array sits at response.body.items.item, and the two items should come back in
        // array order.
        String body = "{\"response\":{\"header\":{\"resultCode\":\"00\"},\"body\":{\"items\":{\"item\":["
                + item("TMP", "0600", "-3") + "," + item("SKY", "0600", "1") + "]}}}}";
        ArrayList<FcstItemDto> items = FcstItemDto.Companion.parseItems(body);
        assertEquals(2, items.size());
        assertEquals("TMP", items.get(0).getCategory());
        assertEquals("-3", items.get(0).getFcstValue());
        assertEquals("0600", items.get(1).getFcstTime());
    }

    @Test
    public void keepsTheItemsReadBeforeABrokenOne() {
        // The array's second element is the number 7, not an object, so only the first item should
        // survive.
        String body = "{\"response\":{\"body\":{\"items\":{\"item\":[" + item("TMP", "0600", "-3") + ",7]}}}}";
        assertEquals(1, FcstItemDto.Companion.parseItems(body).size());
        // A body that is not JSON should give an empty list rather than an exception.
        assertEquals(0, FcstItemDto.Companion.parseItems("<OpenAPI_ServiceResponse>").size());
    }
}
