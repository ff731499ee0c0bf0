package com.selnotec.framework.view;

import javafx.scene.control.TextField;

/**
 * TextField class for whole application
 *
 */
public class CNUTextField extends TextField {

    private String textValue = null;
    private String promptTextValue = null;

    /**
     * Default constructor for CNUTextField
     */
    public CNUTextField() {
        // This style class is the same one CNUText uses, so a stylesheet rule for it styles both
        // text nodes and text fields.
        this.getStyleClass().add("com_selnotec_framework_view_CNUText");
    }

    /**
     * CNUTextField parameterized constructor to set value to Text properties
     * of CNUTextField
     *
     * @param textValue which to be added as text of CNUTextField. String
     * parmeter for passing value into it.
     */
    public CNUTextField(String textValue) {
        this.getStyleClass().add("com_selnotec_framework_view_CNUText");
        this.textValue = new String();
        this.textValue = textValue;
        // textValue records only what is passed in here or through setTextValue. Typing by the
        // user or a direct setText call does not update it.
        this.setText(this.textValue);
    }

    /**
     * CNUTextField parameterized constructor to set textValue and promptText
     * value to CNUTextField
     *
     * @param textValue which to be added as text of CNUTextField. String
     * parmeter for passing value into it.
     *
     * @param promptTextValue which to be added as PromptText of CNUTextField.
     * String parmeter for passing value into it.
     */
    public CNUTextField(String textValue, String promptTextValue) {
        this.getStyleClass().add("com_selnotec_framework_view_CNUText");
        this.textValue = new String();
        this.textValue = textValue;
        this.setText(this.textValue);

        this.promptTextValue = new String();
        this.promptTextValue = promptTextValue;
        // promptTextValue follows the prompt only when it is set through this class. A direct
        // setPromptText call leaves it stale.
        this.setPromptText(this.promptTextValue);
    }

    /**
     * For setting value to Text properties of CNUTextField
     *
     * @param textValue to set the value of text to CNUTextField
     */
    public void setTextValue(String textValue) {
        this.textValue = new String();
        this.textValue = textValue;
        // A null argument is stored and passed on to setText unchanged.
        this.setText(this.textValue);
    }

    /**
     * For setting value to PromptText properties of CNUTextField
     *
     * @param promptTextValue to set the value of text to CNUTextField
     */
    public void setPromptTextValue(String promptTextValue) {
        this.promptTextValue = new String();
        this.promptTextValue = promptTextValue;
        this.setPromptText(this.promptTextValue);
    }
}
