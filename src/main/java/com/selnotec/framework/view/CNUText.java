package com.selnotec.framework.view;

import javafx.scene.text.Text;

/**
 * Label class for whole application
 *
 */
public class CNUText extends Text {

    private String textValue = null;

    /**
     * Default constructor for CNUText
     */
    public CNUText() {
        // This style class name is also used by CNUTextField, so one stylesheet rule styles both
        // controls.
        this.getStyleClass().add("com_selnotec_framework_view_CNUText");
    }

    /**
     * CNUText parameterized constructor to set value to Text properties of
     * CNUText
     *
     * @param textValue which to be added as text of CNUText. String parmeter
     * for passing value into it.
     */
    public CNUText(String textValue) {
        this.getStyleClass().add("com_selnotec_framework_view_CNUText");
        this.textValue = new String();
        this.textValue = textValue;
        // textValue only follows values passed through this class. A direct setText call leaves it
        // stale.
        this.setText(this.textValue);
    }

    /**
     * For setting value to Text properties of CNUText
     *
     * @param textValue to set the value of text to CNUText
     */
    public void setTextValue(String textValue) {
        this.textValue = new String();
        this.textValue = textValue;
        this.setText(this.textValue);
    }
}
