/*
 * Part of the server stand-in: a small replacement for the SmartZoom app's server, which can't be
 * had. It is NOT the real server. This helper reads request parameters: URL-encoded query strings
 * and form bodies, and multipart/form-data bodies parsed over the raw bytes.
 */
package stubserver;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Forms {

    private Forms() {
    }

    /** One uploaded file of a multipart body. */
    static final class FilePart {
        final String name;
        final String filename;
        final String contentType;
        final byte[] bytes;

        FilePart(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** The text fields and the files of a multipart body. */
    static final class Multipart {
        final Map<String, String> fields = new LinkedHashMap<>();
        final List<FilePart> files = new ArrayList<>();
    }

    /**
     * Decodes "a=1&b=%E4%B8%AD" (UTF-8, '+' as space) into the map; the first value of a repeated
     * name wins.
     */
    static void urlEncoded(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!into.containsKey(name)) {
                into.put(name, value);
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            throw new IllegalArgumentException("bad url encoding");
        }
    }

    /** The value of a Content-Type parameter such as boundary or charset, or null. */
    static String headerParam(String headerValue, String param) {
        if (headerValue == null) {
            return null;
        }
        for (String token : splitParams(headerValue)) {
            int eq = token.indexOf('=');
            if (eq > 0 && token.substring(0, eq).trim().equalsIgnoreCase(param)) {
                String v = token.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\");
                }
                return v;
            }
        }
        return null;
    }

    /** Splits a header value on ';' outside double quotes. */
    private static List<String> splitParams(String value) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' && quoted && i + 1 < value.length()) {
                cur.append(c).append(value.charAt(++i));
                continue;
            }
            if (c == '"') {
                quoted = !quoted;
            }
            if (c == ';' && !quoted) {
                out.add(cur.toString().trim());
                cur.setLength(0);
            } else {
                cur.append(c);
            }
        }
        out.add(cur.toString().trim());
        return out;
    }

    /**
     * Parses a multipart/form-data body. A part whose Content-Disposition has a filename is a
     * file; any other part is a UTF-8 text field. Throws IllegalArgumentException when malformed.
     */
    static Multipart multipart(byte[] body, String contentType) {
        String boundary = headerParam(contentType, "boundary");
        if (boundary == null || boundary.isEmpty()) {
            throw new IllegalArgumentException("no boundary");
        }
        byte[] dash = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = {'\r', '\n', '\r', '\n'};
        Multipart result = new Multipart();
        int pos = indexOf(body, dash, 0);
        if (pos < 0) {
            throw new IllegalArgumentException("no first boundary");
        }
        pos += dash.length;
        while (true) {
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') {
                return result;
            }
            // Skip transport padding up to the line break after the boundary.
            while (pos < body.length && (body[pos] == ' ' || body[pos] == '\t')) {
                pos++;
            }
            if (pos + 1 >= body.length || body[pos] != '\r' || body[pos + 1] != '\n') {
                throw new IllegalArgumentException("bad boundary line");
            }
            pos += 2;
            int headersEnd;
            if (pos + 1 < body.length && body[pos] == '\r' && body[pos + 1] == '\n') {
                headersEnd = pos - 2; // a part without headers
            } else {
                headersEnd = indexOf(body, crlf2, pos);
            }
            if (headersEnd < 0) {
                throw new IllegalArgumentException("unterminated part headers");
            }
            String headers = headersEnd > pos
                    ? new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8) : "";
            int dataStart = headersEnd + 4;
            int dataEnd = indexOf(body, next, dataStart);
            if (dataEnd < 0) {
                throw new IllegalArgumentException("unterminated part");
            }
            addPart(result, headers, body, dataStart, dataEnd);
            pos = dataEnd + next.length;
        }
    }

    private static void addPart(Multipart into, String headers, byte[] body, int from, int to) {
        String disposition = null;
        String type = null;
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String name = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String value = line.substring(colon + 1).trim();
            if (name.equals("content-disposition")) {
                disposition = value;
            } else if (name.equals("content-type")) {
                type = value;
            }
        }
        String name = headerParam(disposition, "name");
        if (name == null) {
            return; // not a form field
        }
        byte[] bytes = new byte[to - from];
        System.arraycopy(body, from, bytes, 0, bytes.length);
        String filename = headerParam(disposition, "filename");
        if (filename != null) {
            into.files.add(new FilePart(name, filename, type, bytes));
        } else if (!into.fields.containsKey(name)) {
            into.fields.put(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
