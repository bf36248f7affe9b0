/*
 * Cleans an EditText's content after each change by deleting matches of a pattern and trimming
 * surrounding whitespace, writing the result back into the same Editable.
 */
package com.calneza.business.indulge.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class ReplaceTextWatcher implements TextWatcher {

    //被监听的输入框
    private EditText editText = null;
    //需要从输入内容中剔除的匹配项
    private String stripPattern;
    private String initialPattern = "";

    /**
     * 构造函数
     */
    public ReplaceTextWatcher(EditText editText) {
        this.editText = editText;
        this.stripPattern = initialPattern;
    }

    /**
     * 移除输入内容中与pattern匹配的部分
     */
    private String removeMatches(String pattern, String inputText) {
        // String.replaceAll treats the pattern as a regular expression, not as literal text.
        return inputText.replaceAll(pattern, "");
    }

    /**
     * 有改变，处理后
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Detaching during the replace matters because changing the Editable fires
        // afterTextChanged again, which would otherwise recurse. For example, cleaned text " ab "
        // is written back as "ab".
        String text = s.toString();
        String textClean = removeMatches(stripPattern, text);
        //1.删除监听
        editText.removeTextChangedListener(this);
        //2.剔除之后的首尾空格
        s.replace(0, s.length(), textClean.trim());
        //3.重新监听
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence inputted, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence inputted, int start, int before, int count) {

    }
}
