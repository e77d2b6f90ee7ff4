// Part of the server's stand-in: reads a multipart/form-data body. Text parts become fields; a file
// part becomes a field holding {fileName, size}, and its bytes a file under its name (its file name
// under name + ".name").
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Multipart {
    static void parse(String contentType, byte[] raw, JSONObject into, Map<String, byte[]> files) {
        for (String[] part : parts(contentType, raw)) {
            String name = attr(part[0], "name");
            if (name == null) continue;
            String fileName = attr(part[0], "filename");
            byte[] bytes = part[1].getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                JSONObject file = new JSONObject();
                file.put("fileName", fileName);
                file.put("size", part[1].length());
                into.put(name, file);
                files.put(name, bytes);
                files.put(name + ".name", URLDecoder.decode(fileName, StandardCharsets.UTF_8).getBytes(StandardCharsets.UTF_8));
            } else {
                into.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** {file name, content as ISO-8859-1 text} of the first file part, or null. */
    static String[] firstFile(String contentType, byte[] raw) {
        for (String[] part : parts(contentType, raw)) {
            String fileName = attr(part[0], "filename");
            if (fileName != null) {
                return new String[]{new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), part[1]};
            }
        }
        return null;
    }

    /** {head, content as ISO-8859-1 text} of each part. */
    private static List<String[]> parts(String contentType, byte[] raw) {
        List<String[]> out = new ArrayList<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) return out;
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "");
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            out.add(new String[]{part.substring(0, split), content});
        }
        return out;
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
