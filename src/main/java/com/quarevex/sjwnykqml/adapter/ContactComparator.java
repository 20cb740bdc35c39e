/*
 * Orders strings by their upper-cased first character: initials A to Z come first by char code,
 * any other initial comes after them, and those are ordered among themselves by char code.
 */
package com.quarevex.sjwnykqml.adapter;

import java.util.Comparator;

public class ContactComparator implements Comparator<String> {
    @Override
    public int compare(String lhs, String rhs) {
        lhs = "" + lhs.charAt(0);
        rhs = "" + rhs.charAt(0);
        lhs = lhs.toUpperCase();
        rhs = rhs.toUpperCase();
        // For a one-character string, hashCode is just its char code.
        int lhsInt = lhs.hashCode();
        int rhsInt = rhs.hashCode();


        boolean lhsBig = false;
        boolean rhsBig = false;
        if (lhsInt >= 'A' && lhsInt <= 'Z') {
        } else {
            lhsBig = true;
        }
        if (rhsInt >= 'A' && rhsInt <= 'Z') {
        } else {
            rhsBig = true;
        }
        if (lhsBig && !rhsBig) {
            return 1;
        } else if (!lhsBig && rhsBig) {
            return -1;
        } else {
            return lhsInt - rhsInt;
        }
    }
}
