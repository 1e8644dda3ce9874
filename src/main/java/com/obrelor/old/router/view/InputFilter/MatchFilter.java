package com.obrelor.old.router.view.InputFilter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Written from its callers (the class was missing from the first commit): an input filter that
 * drops every typed character matching the pattern.
 */
public class MatchFilter implements InputFilter {
    private final Pattern mPattern;

    public MatchFilter(Pattern pattern) {
        mPattern = pattern;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String typed = source.subSequence(start, end).toString();
        String kept = mPattern.matcher(typed).replaceAll("");
        return kept.equals(typed) ? null : kept;
    }
}
