/*
 * Converts strings to and from fixed-size byte buffers and normalises image URLs to plain http.
 * The buffers end at a zero byte or a zero character and use the platform default charset, UTF-8,
 * or two-byte little-endian units. The decoders stop at the first zero and ignore what follows it,
 * while the encoders copy only as much as the buffer holds.
 */
package com.syvitia.engine.platform.utils;

import java.io.UnsupportedEncodingException;

public class StringUtil {
    public static String formatImageUrl(String strOld) {
        String strUrl = "";
        if (strOld != null && strOld.length() > 0) {
            // gif 图片不处理，返回空串
            if (strOld.endsWith(".gif")) {
                return strUrl;
            }
            if (strOld.startsWith("http://") || strOld.startsWith("https://")){
                strUrl = strOld.replace("https://","http://");
            } else {
                //补http
                strUrl = "http:" + strOld;
            }

        }
        return strUrl;
    }

    public static String convertBytesToString(byte[] buffer) {
        int len;
        for (len = 0; len < buffer.length; len++) {
            if (buffer[len] == 0) {
                break;
            }
        }
        return new String(buffer, 0, len);
    }

    public static int convertStringToBytes(byte[] buffer, String str) {
        // getBytes uses the platform default charset, so the byte count can exceed the character
        // count.
        byte[] strBytes = str.getBytes();
        int len;
        for (len = 0; len < buffer.length; len++) {
            if (len >= strBytes.length) {
                break;
            }
            buffer[len] = strBytes[len];
        }
        // The zero terminator is written only when room remains: with a 4-byte buffer, "abc"
        // copies 3 bytes, sets buffer[3] to 0 and returns 3, while "abcd" fills all 4 and returns
        // 4 with no terminator.
        if (len < buffer.length) {
            buffer[len] = 0;
        }
        return len;
    }

    public static String convertUtf8BytesToString(byte[] buffer) {
        int len;
        try {
            for (len = 0; len < buffer.length; len++) {
                if (buffer[len] == 0) {
                    break;
                }
            }
            return new String(buffer, 0, len, "utf-8").trim();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new String("");
        }

    }

    public static String convertWideCharBytesToString(byte[] buffer) {
        if (buffer.length > 0 && buffer.length % 2 == 0) {
            String str = new String();
            //每2个字节按小端方式组成一个字符
            for (int i = 0; i < buffer.length; i += 2) {
                char c = (char) (buffer[i] & 0xff);
                c |= (char) ((buffer[i + 1] & 0xff) << 8);
                // The zero character is appended before the break, and the final trim removes it
                // along with other leading or trailing characters up to space.
                str += c;
                if (c == 0) {
                    //空字符表示结束
                    break;
                }
            }
            return str.trim();
        }
        return "";
    }

    public static int convertStringToWideCharBytes(byte[] buffer, String str) {
        char[] chars = str.toCharArray();
        //每个字符占用2个字节，小端方式
        if (buffer.length < chars.length * 2) {
            return 0;
        }
        for (int i = 0; i < chars.length; i++) {
            buffer[i * 2] = (byte) (chars[i] & 0xff);
            buffer[i * 2 + 1] = (byte) ((chars[i] >> 8) & 0xff);
        }
        return chars.length * 2;
    }

    public static String xorBase64String(String str, String key) {
        return null;
    }

}
