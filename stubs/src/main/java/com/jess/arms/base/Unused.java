// Stand-in for MVPArms (com.jess.arms): the placeholder the lazy fragment's injector takes.
package com.jess.arms.base;

public final class Unused {
}
