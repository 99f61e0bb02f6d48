/*
 * Orders strings ascending by String.compareTo, comparing UTF-16 code units; a null on either side
 * throws NullPointerException.
 */
package com.jalrivex.jiujiucar.network;

import java.util.Comparator;

/**
 * 按字符串自然顺序升序比较
 */

class StringAscComparator implements Comparator<String> {
    @Override
    public int compare(String lhs, String rhs) {
        return lhs.compareTo(rhs);
    }
}
