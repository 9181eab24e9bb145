/*
 * Pins down StringUtil's conversions between Java strings and byte buffers (one-byte, UTF-8 and
 * two-byte little-endian), and its image URL rewriting, using plain JUnit without a Robolectric
 * runner.
 */
package com.syvitia.engine.platform.utils;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class StringUtilTest {
    @Test
    public void imageUrlsBecomePlainHttpAndGifsAreDropped() {
        // The expected scheme is always plain http: https is rewritten, and a scheme-less "//host"
        // URL gets "http:" in front; a .gif address or an empty one yields "".
        assertEquals("http://cdn.example/a.png", StringUtil.formatImageUrl("http://cdn.example/a.png"));
        assertEquals("http://cdn.example/a.png", StringUtil.formatImageUrl("https://cdn.example/a.png"));
        assertEquals("http://cdn.example/a.png", StringUtil.formatImageUrl("//cdn.example/a.png"));
        assertEquals("", StringUtil.formatImageUrl("http://cdn.example/a.gif"));
        assertEquals("", StringUtil.formatImageUrl(""));
    }

    @Test
    public void byteStringsStopAtTheTerminatorAndFitTheBuffer() throws Exception {
        // Reading stops at the first zero byte, so the 'c' after it is lost.
        assertEquals("ab", StringUtil.convertBytesToString(new byte[] {'a', 'b', 0, 'c'}));
        // 0xc3 0xa9 is the UTF-8 encoding of é, giving two characters before the zero.
        assertEquals("h\u00e9", StringUtil.convertUtf8BytesToString(new byte[] {'h', (byte) 0xc3, (byte) 0xa9, 0, 'x'}));

        byte[] roomy = new byte[4];
        // Returns the number of characters written, 2 here, and leaves the unused bytes zero.
        assertEquals(2, StringUtil.convertStringToBytes(roomy, "ab"));
        assertArrayEquals(new byte[] {'a', 'b', 0, 0}, roomy);
        byte[] full = new byte[3];
        // A four-character string in a three-byte buffer is cut to 3 bytes, and no zero terminator
        // fits.
        assertEquals(3, StringUtil.convertStringToBytes(full, "abcd"));
        assertArrayEquals(new byte[] {'a', 'b', 'c'}, full);
    }

    @Test
    public void wideCharsAreLittleEndianPairs() {
        byte[] buffer = new byte[6];
        // Each char takes two bytes, low byte first, so "Aé" fills 4 bytes. The last pair stays
        // zero and ends the string when it is read back.
        assertEquals(4, StringUtil.convertStringToWideCharBytes(buffer, "A\u00e9"));
        assertArrayEquals(new byte[] {0x41, 0, (byte) 0xe9, 0, 0, 0}, buffer);
        assertEquals("A\u00e9", StringUtil.convertWideCharBytesToString(buffer));
        // "AB" needs 4 bytes; with only 3, the expected result is that nothing is written and 0 is
        // returned.
        assertEquals(0, StringUtil.convertStringToWideCharBytes(new byte[3], "AB"));
        // A 3-byte slice holds one whole pair and half of another, and the expected result is an
        // empty string.
        assertEquals("", StringUtil.convertWideCharBytesToString(Arrays.copyOf(buffer, 3)));
    }
}
