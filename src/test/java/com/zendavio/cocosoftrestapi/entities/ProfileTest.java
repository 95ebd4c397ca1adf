/*
 * Checks three things: that Gson fills every Profile part from one JSON document, that
 * hasMoreCustomers compares the available count with the loaded customers, and that a filled
 * Profile survives Java serialization whole.
 */
package com.zendavio.cocosoftrestapi.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

import org.junit.Test;

public class ProfileTest {

    /**
     * Only availableCustomers varies; the JSON always loads two customers, one reservation, two
     * categories and userSettings {lang=de}.
     */
    private static Profile read(int available) {
        return new Gson().fromJson("{\"systemuser\":{},\"customers\":[{},{}]"
                + ",\"availableCustomers\":" + available + ",\"person\":{},"
                + "\"userSettings\":{\"lang\":\"de\"},\"currentReservations\":[{}],"
                + "\"providerConfiguration\":{},\"categories\":[{},{}],\"messageOfTheDay\":{}}",
                Profile.class);
    }

    /**
     * Expects the counts from read(3), so it fits only profiles built with three available.
     */
    private static void assertFilled(Profile profile) {
        assertNotNull(profile.getSystemuser());
        assertEquals(2, profile.getCustomers().size());
        assertEquals(Integer.valueOf(3), profile.getAvailableCustomers());
        assertNotNull(profile.getPerson());
        assertEquals(Map.of("lang", "de"), profile.getUserSettings());
        assertEquals(1, profile.getCurrentReservations().size());
        assertNotNull(profile.getProviderConfiguration());
        assertEquals(2, profile.getCategories().size());
        assertNotNull(profile.getMessageOfTheDay());
    }

    @Test
    public void readsEveryPartFromJson() {
        Profile profile = read(3);
        assertFilled(profile);
        String text = profile.toString();
        // No part may print as null, so every key in the JSON must have been mapped.
        assertFalse(text, text.contains("null"));
        for (String part : new String[]{"systemuser=", "customers=", "availableCustomers=3",
                "person=", "userSettings={lang=de}", "currentReservations=",
                "providerConfiguration=", "categories=", "messageOfTheDay="}) {
            assertTrue(part, text.contains(part));
        }
    }

    @Test
    public void hasMoreCustomersWhileFewerAreLoaded() {
        // With two customers loaded, three available gives true and two gives false.
        assertTrue(read(3).hasMoreCustomers());
        assertFalse(read(2).hasMoreCustomers());
    }

    @Test
    public void survivesJavaSerializationWhole() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes, and so flushes, the stream before its bytes are taken.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(read(3));
        }
        Profile copy = (Profile) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // Checking each nested part on the copy shows that the whole object graph came back, not
        // just the top object.
        assertFilled(copy);
    }
}
