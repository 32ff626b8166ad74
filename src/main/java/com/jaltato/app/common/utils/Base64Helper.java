/*
 * Base64 text conversions: Java serialisation of objects to and from NO_WRAP Base64, and a whole
 * file read into Base64.
 */
package com.jaltato.app.common.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Base64Helper {

    /** Java-serialises a Serializable object into Base64 text. */
    public static String encode(Object object) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // A non-Serializable object makes writeObject throw NotSerializableException, rethrown
            // unchecked with the object in the message.
            out.writeObject(object);
        } catch (IOException e) {
            throw new IllegalArgumentException("not serializable: " + object, e);
        }
        // NO_WRAP leaves out line breaks, and decode uses the same flag to reverse it.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    /** Reverses encode. */
    public static Object decode(String base64) throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(base64, Base64.NO_WRAP)))) {
            return in.readObject();
        }
    }

    /** The file's bytes as Base64 text. */
    public static String encodeBase64File(String path) throws IOException {
        File file = new File(path);
        // The buffer is sized from the file's length; a missing file gives length 0, and then the
        // stream throws FileNotFoundException.
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            // A read may return fewer bytes than asked for, so the loop keeps filling from offset
            // read until the buffer is full or the stream ends.
            for (int n; read < data.length && (n = in.read(data, read, data.length - read)) != -1; ) {
                read += n;
            }
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
