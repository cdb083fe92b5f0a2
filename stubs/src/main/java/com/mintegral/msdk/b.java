// Stand-in for the Mintegral SDK's user info (com.mintegral.msdk.b, obfuscated name as the tree calls it).
package com.mintegral.msdk;

public class b {
    private int age;

    /** Sets the user's age. */
    public void a(int age) {
        this.age = age;
    }
}
