// Stand-in for the quanetia fingerprint SDK's matching library (com.quanetia.zkfinger.FingerprintService): templates and a template store.
package com.quanetia.zkfinger;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A template is "ZT", a quality byte, the grid size, then the darkness of each cell of a 16 x 16
 * grid over the image relative to the image's mean (128 = mean). Two templates score 0 to 100 by
 * how close their cells are. Templates are stored in memory by id. No licence is installed on
 * this machine, so the licence type is 3 (limited), which the app refuses.
 */
public class FingerprintService {
    private static final int GRID = 16;
    private static final int HEADER = 4;
    private static final int LENGTH = HEADER + GRID * GRID;
    private static final int CAPACITY = 5000;
    private static final Map<String, byte[]> store = new LinkedHashMap<>();
    private static final Map<Integer, Integer> parameters = new LinkedHashMap<>();
    private static CBInterface callback;

    private FingerprintService() {
    }

    /** Asked by the library whether the sensor is present. */
    public interface CBInterface {
        int CheckSensor(int nUsbStatus);
    }

    public static synchronized void SetCallBack(CBInterface cb) {
        callback = cb;
    }

    public static synchronized void ResetCallBack(CBInterface cb) {
        if (callback == cb) {
            callback = null;
        }
    }

    /** Opens the template store; limit[0] gets how many templates it holds. */
    public static int init(int[] limit) {
        limit[0] = CAPACITY;
        return 0;
    }

    public static synchronized int close() {
        store.clear();
        return 0;
    }

    public static int getLicenseType() {
        return 3;
    }

    public static String getMachineCode() {
        return Integer.toHexString((Build.MANUFACTURER + "/" + Build.MODEL + "/" + Build.FINGERPRINT).hashCode());
    }

    public static void version(byte[] version) {
        byte[] text = "fingerprint stand-in 1.0".getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(text, 0, version, 0, Math.min(text.length, version.length));
    }

    public static synchronized int setParameter(int number, int value) {
        parameters.put(number, value);
        return 0;
    }

    /** Makes a template of an image; returns its length, or -1 when the image shows no ridges. */
    public static int extract(byte[] image, int width, int height, byte[] template, int[] size) {
        if (image == null || width < GRID || height < GRID || image.length < width * height || template.length < LENGTH) {
            return -1;
        }
        long sum = 0;
        for (int i = 0; i < width * height; i++) {
            sum += image[i] & 0xFF;
        }
        int mean = (int) (sum / (width * height));
        int spread = 0;
        for (int cell = 0; cell < GRID * GRID; cell++) {
            int x0 = cell % GRID * width / GRID;
            int y0 = cell / GRID * height / GRID;
            int x1 = (cell % GRID + 1) * width / GRID;
            int y1 = (cell / GRID + 1) * height / GRID;
            long cellSum = 0;
            for (int y = y0; y < y1; y++) {
                for (int x = x0; x < x1; x++) {
                    cellSum += image[y * width + x] & 0xFF;
                }
            }
            int value = (int) (cellSum / ((long) (x1 - x0) * (y1 - y0))) - mean;
            spread += Math.abs(value);
            template[HEADER + cell] = (byte) Math.max(0, Math.min(255, 128 + value));
        }
        int quality = Math.min(100, spread * 100 / (GRID * GRID * 32));
        if (quality < 5) {
            return -1;
        }
        template[0] = 'Z';
        template[1] = 'T';
        template[2] = (byte) quality;
        template[3] = GRID;
        size[0] = LENGTH;
        return LENGTH;
    }

    private static boolean valid(byte[] template) {
        return template != null && template.length >= LENGTH && template[0] == 'Z' && template[1] == 'T'
                && template[3] == GRID;
    }

    public static int getTemplateLength(byte[] template) {
        return valid(template) ? LENGTH : -1;
    }

    public static int getTemplateQuality(byte[] template) {
        return valid(template) ? template[2] : -1;
    }

    /** Copies a template into this format; returns its length, or -1 for a template it cannot read. */
    public static int convertTemplate(byte[] template, byte[] converted) {
        if (!valid(template) || converted.length < LENGTH) {
            return -1;
        }
        System.arraycopy(template, 0, converted, 0, LENGTH);
        return LENGTH;
    }

    /** Score 0 to 100 of two templates, or -1 when one cannot be read. */
    public static int verify(byte[] first, byte[] second) {
        if (!valid(first) || !valid(second)) {
            return -1;
        }
        int difference = 0;
        for (int i = HEADER; i < LENGTH; i++) {
            difference += Math.abs((first[i] & 0xFF) - (second[i] & 0xFF));
        }
        return Math.max(0, 100 - difference * 100 / (GRID * GRID * 32));
    }

    /** Averages three scans of one finger into one template; returns its length or -1. */
    public static int merge(byte[] first, byte[] second, byte[] third, byte[] merged) {
        if (!valid(first) || !valid(second) || !valid(third) || merged.length < LENGTH) {
            return -1;
        }
        for (int i = HEADER; i < LENGTH; i++) {
            merged[i] = (byte) (((first[i] & 0xFF) + (second[i] & 0xFF) + (third[i] & 0xFF)) / 3);
        }
        merged[0] = 'Z';
        merged[1] = 'T';
        merged[2] = (byte) Math.min(first[2], Math.min(second[2], third[2]));
        merged[3] = GRID;
        return LENGTH;
    }

    public static synchronized int save(byte[] template, String id) {
        if (!valid(template) || id == null || (store.size() >= CAPACITY && !store.containsKey(id))) {
            return -1;
        }
        byte[] copy = new byte[LENGTH];
        System.arraycopy(template, 0, copy, 0, LENGTH);
        store.put(id, copy);
        return 0;
    }

    public static synchronized int get(byte[] template, String id) {
        byte[] stored = store.get(id);
        if (stored == null || template.length < LENGTH) {
            return -1;
        }
        System.arraycopy(stored, 0, template, 0, LENGTH);
        return LENGTH;
    }

    public static synchronized int del(String id) {
        return store.remove(id) != null ? 0 : -1;
    }

    public static synchronized int count() {
        return store.size();
    }

    public static synchronized int clear() {
        store.clear();
        return 0;
    }

    public static synchronized int verifyId(byte[] template, String id) {
        byte[] stored = store.get(id);
        return stored == null ? -1 : verify(template, stored);
    }

    /**
     * Compares a template with every stored one and writes "id\tscore" lines, best first, for at
     * most count of those scoring threshold or more into result; returns how many were written.
     */
    public static synchronized int identify(byte[] template, byte[] result, int threshold, int count) {
        if (!valid(template)) {
            return -1;
        }
        java.util.List<Map.Entry<String, Integer>> matches = new java.util.ArrayList<>();
        for (Map.Entry<String, byte[]> entry : store.entrySet()) {
            int score = verify(template, entry.getValue());
            if (score >= threshold) {
                matches.add(new java.util.AbstractMap.SimpleEntry<>(entry.getKey(), score));
            }
        }
        matches.sort((a, b) -> b.getValue() - a.getValue());
        StringBuilder text = new StringBuilder();
        int written = 0;
        for (Map.Entry<String, Integer> match : matches) {
            if (written == count) {
                break;
            }
            text.append(match.getKey()).append('\t').append(match.getValue()).append('\n');
            written++;
        }
        byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, result, 0, Math.min(bytes.length, result.length));
        return written;
    }
}
