/*
 * Limits text input by the byte length of the whole resulting text rather than by character count.
 * Bytes are counted per code point: characters in the range U+4E00 to U+9FA5 are encoded with
 * chinaChar, and everything else with defChar. Both charsets start as the platform default, and
 * setCharsetName replaces only the one used for that range. filter rebuilds the text as it would
 * look after the edit. While that text is over the limit, it drops the last code point of the
 * inserted text and measures again.
 */
package com.obrelor.base.utils;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

/**
 * 限制输入字符字节长度过滤类.
 *
 */
public class InputByteLengthFilter implements InputFilter {
	private int max; // 允许输入最大限制
	private Charset chinaChar;
	private Charset defChar;

    /** 输入字符最大限制 */
    public InputByteLengthFilter(int max) {
		// -1 means unlimited and is mapped to Integer.MAX_VALUE, so the byte count can never
		// exceed it.
		if (max == -1) {
			max = Integer.MAX_VALUE;
		}
		defChar = Charset.defaultCharset();
		chinaChar = Charset.defaultCharset();
        this.max = max;
    }
	public void setMax(int max) {
		if (max == -1) {
			max = Integer.MAX_VALUE;
		}
		this.max = max;
	}
	/**
	 * Changes only the charset used for characters in the U+4E00 to U+9FA5 range; Charset.forName
	 * throws for an unknown or unsupported name.
	 */
	public void setCharsetName(String charsetName) {
		this.chinaChar = Charset.forName(charsetName);
	}
    /**
     * @param source 新输入的字符串
     * @param start 新输入的字符串起始下标，一般为0
     * @param end 新输入的字符串终点下标（不含），一般为source长度
     * @param dest 输入之前文本框内容
     * @param dstart 原内容中被替换部分的起始坐标
     * @param dend 原内容中被替换部分的终点坐标
     * @return 输入内容
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 超出限制时，逐个去掉新输入内容末尾的字符，直到满足限制
        boolean isSlice;
        do {
			// Builds the full text as it would be after replacing dest[dstart, dend) with the
			// pending insertion.
			String preview = new SpannableStringBuilder(dest).replace(dstart, dend, source.subSequence(start, end)).toString();
            int codePointCount = preview.length();
            int count = 0;

			// Walks the text by code point, so a surrogate pair is encoded as one unit. For
			// example, with UTF-8 for both charsets, "a中" counts 1 + 3 = 4 bytes.
			int index = preview.codePointCount(0, codePointCount);
			for (int ix = 0; ix < index; ix++) {
				int codeIndex = preview.offsetByCodePoints(0, ix);
				int nextCodeIndex = preview.offsetByCodePoints(0, ix + 1);
				String codeAreaStr = preview.substring(codeIndex, nextCodeIndex);
				if(Pattern.compile("[\\u4e00-\\u9fa5]+").matcher(codeAreaStr).find()){//验证
					count = count + codeAreaStr.getBytes(chinaChar).length;
				}else{
					count = count + codeAreaStr.getBytes(defChar).length;
				}
			}
            isSlice = count > max;
            if (isSlice) {
                if (end <= start) {
                    // Nothing left to trim, so the insertion (if any) is rejected.
                    return "";
                }
                // Trims one code point from the end of source. end shrinks by that code point's
                // char length: 2 for a surrogate pair, otherwise 1.
                int sourceCodePointCount = source.toString().codePointCount(0, source.length());
                String newSource = source.toString().substring(0, source.toString().offsetByCodePoints(0, sourceCodePointCount - 1));
                end -= source.toString().offsetByCodePoints(0, sourceCodePointCount) - newSource.length();
                if (end < start) {
                    return "";
                }
                source = source.subSequence(start, end);
            }
        } while (isSlice);
        // Reached only when the text fits, returning either the untouched source or its trimmed
        // prefix.
        return source;
    }
}
