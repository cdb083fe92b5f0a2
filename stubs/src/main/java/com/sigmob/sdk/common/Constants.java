// Stand-in for the Sigmob WindAd SDK (com.sigmob.sdk.common.Constants): the mock switch the adapters read.
package com.sigmob.sdk.common;

public class Constants {
    public static Boolean IS_MOCK = false;
}
