/*
 * Serializable type with no fields beyond its serialVersionUID.
 */
package com.up.thumbs.yc.entity;

import com.valnelio.code.base.IVO;

public class WithDrawalAccountBean implements IVO {
    private static final long serialVersionUID = 8410259436327315917L;
}
