// Stand-in for the installer's API.
package com.zerog.ia.api.pub;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InstallerProxy {
    private final Map<String, Object> variables = new HashMap<String, Object>();

    public void setVariable(String name, Object value) {
        variables.put(name, value);
    }

    /** Replaces each $NAME$ by its value; null when a named variable is not set. */
    public String substitute(String text) {
        Matcher m = Pattern.compile("\\$([^$]+)\\$").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            Object value = variables.get(m.group(1));
            if (value == null) {
                return null;
            }
            m.appendReplacement(out, Matcher.quoteReplacement(value.toString()));
        }
        return m.appendTail(out).toString();
    }
}
