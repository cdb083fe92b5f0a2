/*
 * Form-row model for account input. The one-argument constructor makes a type-1 tip row. The
 * five-argument constructor makes a type-0 input row with title, field type, hint, question flag
 * and starting text. Text is the only field with a setter, so it is the one value the form can
 * change later.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valnelio.code.base.IVO;

public class InputAccountItemBean implements IVO, MultiItemEntity {
    private static final long serialVersionUID = 5915450559153503087L;
    private String title;
    //输入项的类型
    private int type;

    private int itemType;
    private String tip;
    /**
     * Read through isNeedQuestion(); it is false unless the five-argument constructor sets it.
     */
    private boolean isNeedQuestion;
    private String hint;
    private String text;


    @Override
    public int getItemType() {
        return itemType;
    }

    public String getHint() {
        return hint;
    }

    public String getText() {
        return text;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isNeedQuestion() {
        return isNeedQuestion;
    }

    public void setText(String text) {
        this.text = text;
    }

    public InputAccountItemBean(String tip) {
        this.itemType = 1;
        this.tip = tip;
    }

    public InputAccountItemBean(String title, int type, String hint, boolean isNeedQuestion, String text) {
        this.text = text;
        this.title = title;
        this.type = type;
        this.hint = hint;
        this.isNeedQuestion = isNeedQuestion;
    }
}
