// Stand-in for Minecraft's Text (class_2561): literal texts with a style, and Text.Serializer (class_2562) to and from JSON.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface class_2561 extends class_5348 {
    String getString();

    class_2583 getStyle();

    class_5250 method_27661();

    static class_5250 method_43470(String string) {
        return new class_5250(string, class_2583.EMPTY);
    }

    static class_5250 method_43473() {
        return method_43470("");
    }

    /** Writes a text as {"text":"…","color":"gray","bold":true} and reads it back. */
    class class_2562 {
        public static String method_10867(class_2561 text) {
            JsonObject json = new JsonObject();
            json.addProperty("text", text.getString());
            if (text.getStyle().color != null) json.addProperty("color", text.getStyle().color.jsonName);
            if (text.getStyle().bold) json.addProperty("bold", true);
            return json.toString();
        }

        /**
         * Reads only text, color and bold and ignores keys such as extra; a JSON array throws
         * here, while Minecraft joins an array's elements into one text.
         */
        public static class_5250 method_10877(String json) {
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonPrimitive()) return method_43470(element.getAsString());
            JsonObject object = element.getAsJsonObject();
            class_5250 text = method_43470(object.get("text").getAsString());
            for (class_124 formatting : class_124.values()) {
                if (object.has("color") && formatting.jsonName.equals(object.get("color").getAsString())) text.method_27692(formatting);
            }
            if (object.has("bold") && object.get("bold").getAsBoolean()) text.method_27692(class_124.field_1067);
            return text;
        }
    }
}
