// Stand-in for the maker's SDK: an outcome, with code "0" when nothing went wrong.
package com.gpc.sdk.error;

public class GPCException {
    private final String mCode;

    private GPCException(String code) {
        mCode = code;
    }

    public static GPCException noneException() {
        return new GPCException("0");
    }

    public static GPCException exception(String code) {
        return new GPCException(code);
    }

    public boolean isOccurred() {
        return !"0".equals(mCode);
    }

    public String getCode() {
        return mCode;
    }
}
