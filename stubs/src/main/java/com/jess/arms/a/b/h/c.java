// Stand-in for MVPArms (com.jess.arms): cache configuration hook (this stand-in has no cache layer).
package com.jess.arms.a.b.h;

import android.content.Context;

public interface c {
    Object a(Context context, Builder builder);

    final class Builder {
        public Builder a(boolean useExpiredDataIfLoaderNotAvailable) {
            return this;
        }
    }
}
