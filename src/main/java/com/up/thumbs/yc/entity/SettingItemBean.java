/*
 * Describes one row of a settings list with two separate codes. type takes its value from the
 * TYPE_ constants and marks which setting the row stands for. itemType takes its value from the
 * ITEMTYPE_ constants and is what getItemType returns to pick the row layout. Both value
 * constructors set the two codes together. The two constant sets reuse the same numbers: 1 means
 * header in both, but 4 is the level setting as a type and the logout layout as an itemType.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valnelio.code.base.IVO;

public class SettingItemBean implements IVO, MultiItemEntity {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_NAME = 2;
    public static final int TYPE_REFERRER = 3;
    public static final int TYPE_LEVEL = 4;
    public static final int TYPE_FRIEND = 5;
    public static final int TYPE_CHAT = 6;
    public static final int TYPE_WHATSAPP = 7;

    /**
     * Layout codes, read only through getItemType; do not compare them with type.
     */
    public static final int ITEMTYPE_HEADER = 1;
    public static final int ITEMTYPE_DEFAULT_ITEM = 2;
    public static final int ITEMTYPE_BANNER = 3;
    public static final int ITEMTYPE_LOGOUT = 4;
    private int type;
    private int itemType;
    private String title;
    private String content;
    private boolean isNeedArrow;

    private int headerResId; // default drawable of avatar
    private String avatar; // avatar url
    private int imgId;

    private static final long serialVersionUID = 1251286677107284760L;

    /**
     * Leaves type and itemType at 0, which matches no constant, until the setters fill them.
     */
    public SettingItemBean() {
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public int getHeaderResId() {
        return headerResId;
    }

    public int getImgId() {
        return imgId;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isNeedArrow() {
        return isNeedArrow;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeaderResId(int headerResId) {
        this.headerResId = headerResId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNeedArrow(boolean needArrow) {
        isNeedArrow = needArrow;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Builds a plain text row: itemType is always ITEMTYPE_DEFAULT_ITEM, whatever type is passed,
     * so TYPE_LEVEL gives type 4 and itemType 2.
     */
    public SettingItemBean(int type, String title, String content, boolean isNeedArrow) {
        this.isNeedArrow = isNeedArrow;
        this.type = type;
        this.itemType = ITEMTYPE_DEFAULT_ITEM;
        this.title = title;
        this.content = content;
    }
    /**
     * Builds the avatar row with both codes set to 1 and a fixed title, keeping the drawable id
     * and the image address side by side.
     */
    public SettingItemBean(int headerResId, String avatar) {
        this.itemType = ITEMTYPE_HEADER;
        this.type = TYPE_HEADER;
        title = "Avatar";
        this.headerResId = headerResId;
        this.avatar = avatar;
    }
}
