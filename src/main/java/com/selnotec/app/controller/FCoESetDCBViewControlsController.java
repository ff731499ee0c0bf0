package com.selnotec.app.controller;

import com.selnotec.app.view.dialog.FCoESetDCBDialogView;

import javafx.beans.property.ReadOnlyProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.control.RadioButton;
import javafx.scene.control.Slider;
import javafx.scene.control.TextField;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

/**
 * The Class FCoESetDCBViewControlsController keeps the PFC and ETS controls of the set-DCB dialog within their
 * rules: on the adapters whose DCB features are limited (the dialog registers their radio buttons here) at most
 * two priorities may have PFC enabled and at most two priority groups may hold priorities; and each bandwidth
 * slider stays in step with its text field.
 */
public class FCoESetDCBViewControlsController {

	/** The number of priorities (and of priority groups). */
	private static final int PRIORITY_COUNT = 8;

	/** The most priorities that may have PFC enabled. */
	private static final int MAX_PFC_ENABLED_PRIORITIES = 2;

	/** The most priority groups that may hold priorities. */
	private static final int MAX_USED_PRIORITY_GROUPS = 2;

	/** PFC enabled state per priority. */
	private static boolean[] selectedPFCEnabled = new boolean[PRIORITY_COUNT];

	/** The PFC "enabled" radio button of each priority. */
	private static RadioButton[] enableRadioButtons = new RadioButton[PRIORITY_COUNT];

	/** The PFC "disabled" radio button of each priority. */
	private static RadioButton[] disableRadioButtons = new RadioButton[PRIORITY_COUNT];

	/** The ETS membership radio buttons, [priority group][priority]. */
	private static RadioButton[][] etsRadioButtons = new RadioButton[PRIORITY_COUNT][PRIORITY_COUNT];

	/** The ETS membership, [priority group][priority]. */
	private static boolean[][] selectedETSMembership = new boolean[PRIORITY_COUNT][PRIORITY_COUNT];

	/** The set-DCB dialog. */
	private FCoESetDCBDialogView setDCBDialogView = null;

	/** The box holding one slider row (slider, text field, label) per priority group. */
	private VBox controlContainer = null;

	/**
	 * Instantiates a new controls controller for the set-DCB dialog.
	 *
	 * @param setDCBDialogView the set-DCB dialog
	 */
	public FCoESetDCBViewControlsController(FCoESetDCBDialogView setDCBDialogView) {
		this.setDCBDialogView = setDCBDialogView;
	}

	/**
	 * Sets the PFC enabled state of each priority, as configured.
	 *
	 * @param pfcEnabled PFC enabled state per priority
	 */
	public static void setSelectedPFCEnabledProperty(boolean[] pfcEnabled) {
		selectedPFCEnabled = pfcEnabled;
	}

	/**
	 * Registers the PFC "enabled" radio button of a priority.
	 *
	 * @param radioButton the radio button
	 * @param priority the priority
	 */
	public static void addEnableRadioButtonObject(RadioButton radioButton, int priority) {
		enableRadioButtons[priority] = radioButton;
	}

	/**
	 * Registers the PFC "disabled" radio button of a priority.
	 *
	 * @param radioButton the radio button
	 * @param priority the priority
	 */
	public static void addDisableRadioButtonObject(RadioButton radioButton, int priority) {
		disableRadioButtons[priority] = radioButton;
	}

	/**
	 * Registers the ETS radio button that puts a priority into a priority group.
	 *
	 * @param radioButton the radio button
	 * @param priorityGroup the priority group
	 * @param priority the priority
	 */
	public static void setETSRadioButtonObject(RadioButton radioButton, int priorityGroup, int priority) {
		etsRadioButtons[priorityGroup][priority] = radioButton;
	}

	/**
	 * Sets the ETS membership, as configured.
	 *
	 * @param etsMembership the membership, [priority group][priority]
	 */
	public static void setSelectedPropertyOfRadioBtn(boolean[][] etsMembership) {
		selectedETSMembership = etsMembership;
	}

	/**
	 * Handler of the PFC "enabled" radio buttons.
	 *
	 * @return the handler
	 */
	public EventHandler<ActionEvent> getPFCSettingsEnableRadioButtonHandler() {
		return new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				setPFCEnabled(indexOf(enableRadioButtons, event.getSource()), true);
			}
		};
	}

	/**
	 * Handler of the PFC "disabled" radio buttons.
	 *
	 * @return the handler
	 */
	public EventHandler<ActionEvent> getPFCSettingsDisableRadioButtonHandler() {
		return new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				setPFCEnabled(indexOf(disableRadioButtons, event.getSource()), false);
			}
		};
	}

	/**
	 * Handler of the ETS membership radio buttons.
	 *
	 * @return the handler
	 */
	public EventHandler<ActionEvent> getETSSettingsRadioButtonHandler() {
		return new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				for (int group = 0; group < PRIORITY_COUNT; group++) {
					int priority = indexOf(etsRadioButtons[group], event.getSource());
					if (priority >= 0) {
						setETSMembership(group, priority);
						return;
					}
				}
			}
		};
	}

	/**
	 * Listener of the bandwidth sliders: writes the slider's value into its text field.
	 *
	 * @return the listener
	 */
	public ChangeListener<Number> getSliderControlListener() {
		return new ChangeListener<Number>() {
			@Override
			public void changed(ObservableValue<? extends Number> observable, Number oldValue, Number newValue) {
				Slider slider = (Slider) ((ReadOnlyProperty<?>) observable).getBean();
				TextField sliderText = (TextField) findControl(slider.getId(), TextField.class);
				String bandwidth = Long.toString(Math.round(newValue.doubleValue()));
				if (sliderText != null && !bandwidth.equals(sliderText.getText())) {
					sliderText.setText(bandwidth);
				}
			}
		};
	}

	/**
	 * Listener of the bandwidth text fields: moves the slider to a typed percentage (0-100).
	 *
	 * @return the listener
	 */
	public ChangeListener<String> getSliderControlLabelListener() {
		return new ChangeListener<String>() {
			@Override
			public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
				TextField sliderText = (TextField) ((ReadOnlyProperty<?>) observable).getBean();
				Slider slider = (Slider) findControl(sliderText.getId(), Slider.class);
				try {
					int bandwidth = Integer.parseInt(newValue.trim());
					if (slider != null && bandwidth >= slider.getMin() && bandwidth <= slider.getMax()
							&& Math.round(slider.getValue()) != bandwidth) {
						slider.setValue(bandwidth);
					}
				} catch (NumberFormatException e) {
					// not a number (yet): the slider stays where it is
				}
			}
		};
	}

	/**
	 * Sets the box that holds the bandwidth slider rows.
	 *
	 * @param controlContainer the box of slider rows
	 */
	public void setControlContainer(VBox controlContainer) {
		this.controlContainer = controlContainer;
	}

	/**
	 * Records the PFC state of a priority and, where the rule applies, lets no further priority be enabled once
	 * two are.
	 *
	 * @param priority the priority
	 * @param enabled the new PFC state
	 */
	private void setPFCEnabled(int priority, boolean enabled) {
		if (priority < 0) {
			return;
		}
		selectedPFCEnabled[priority] = enabled;
		int enabledCount = 0;
		for (boolean pfcEnabled : selectedPFCEnabled) {
			if (pfcEnabled) {
				enabledCount++;
			}
		}
		for (int i = 0; i < PRIORITY_COUNT; i++) {
			if (enableRadioButtons[i] != null) {
				enableRadioButtons[i].setDisable(enabledCount >= MAX_PFC_ENABLED_PRIORITIES && !selectedPFCEnabled[i]);
			}
		}
	}

	/**
	 * Records that a priority now belongs to a priority group and, where the rule applies, lets no priority join a
	 * further group once two groups hold priorities.
	 *
	 * @param priorityGroup the priority group
	 * @param priority the priority
	 */
	private void setETSMembership(int priorityGroup, int priority) {
		for (int group = 0; group < PRIORITY_COUNT; group++) {
			selectedETSMembership[group][priority] = (group == priorityGroup);
		}
		boolean[] groupUsed = new boolean[PRIORITY_COUNT];
		int usedGroups = 0;
		for (int group = 0; group < PRIORITY_COUNT; group++) {
			for (int i = 0; i < PRIORITY_COUNT; i++) {
				groupUsed[group] |= selectedETSMembership[group][i];
			}
			if (groupUsed[group]) {
				usedGroups++;
			}
		}
		for (int group = 0; group < PRIORITY_COUNT; group++) {
			for (int i = 0; i < PRIORITY_COUNT; i++) {
				if (etsRadioButtons[group][i] != null) {
					etsRadioButtons[group][i].setDisable(usedGroups >= MAX_USED_PRIORITY_GROUPS && !groupUsed[group]);
				}
			}
		}
	}

	/**
	 * Finds the control of the given type in the slider row with the given id.
	 *
	 * @param id the id shared by the slider and the text field of a row (the priority group)
	 * @param type Slider or TextField
	 * @return the control, or null
	 */
	private Node findControl(String id, Class<? extends Node> type) {
		if (controlContainer != null) {
			for (Node row : controlContainer.getChildren()) {
				for (Node control : ((HBox) row).getChildren()) {
					if (type.isInstance(control) && id.equals(control.getId())) {
						return control;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Gives the index of a radio button in an array.
	 *
	 * @param radioButtons the array
	 * @param source the radio button
	 * @return its index, or -1
	 */
	private static int indexOf(RadioButton[] radioButtons, Object source) {
		for (int i = 0; i < radioButtons.length; i++) {
			if (radioButtons[i] == source) {
				return i;
			}
		}
		return -1;
	}

}
