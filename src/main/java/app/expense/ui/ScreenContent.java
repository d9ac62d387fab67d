/*
 * Draws the answer field for one survey Question, chosen by the runtime type of question.question
 * among nine answer types; any other type throws. Each branch opens an outer replace group with
 * its own key, then an inner group that remembers a StringForwarder built from the modifier
 * callback, the question and a branch index 0 to 8, and passes that as the field's Function1
 * callback. The ConditionalQuestion branch also remembers a ListenerDispatcher over body. Every
 * field receives the current answer list from question.value.
 */
package app.expense.ui;

import app.cart.view.ListenerDispatcher;
import app.form.FormController;
import app.survey.AnswerType;
import app.survey.CalendarQuestion;
import app.survey.CheckQuestion;
import app.survey.ConditionalQuestion;
import app.survey.DomainQuestion;
import app.survey.ImageQuestion;
import app.survey.NumberQuestion;
import app.survey.Question;
import app.survey.RadioQuestion;
import app.survey.SelectQuestion;
import app.survey.TextQuestion;
import app.survey.ui.SurveyFields;
import app.util.StringUtils;

import N.e0_2;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContent implements Function2 {
    /**
     * Its question field picks the branch; passing a different Question also rebuilds the
     * remembered callbacks through composer.changed.
     */
    public final Question content;
    /**
     * Captured by every StringForwarder; passing a different instance rebuilds the callback
     * through composer.changedInstance.
     */
    public final Function2 modifier;
    /**
     * Read only in the ConditionalQuestion branch, where it is wrapped in a remembered
     * ListenerDispatcher.
     */
    public final Function3 body;
    /**
     * Passed only to QuestionItem and ValidatedTextField.
     */
    public final FormController state;
    /**
     * Not used for the skip check or as composer flags; it only becomes the second argument of
     * each e0_2 built below.
     */
    public final int changedBits;

    public ScreenContent(Question question, Function2 function2, Function3 function3, FormController formController, int i) {
        this.content = question;
        this.modifier = function2;
        this.body = function3;
        this.state = formController;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped and composer.skipToGroupEnd() runs only when the low two flag bits equal 2 and
        // composer.getSkipping() is true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            // Skipping leaves the previously drawn field in place and touches no remembered
            // values.
            composer.skipToGroupEnd();
        } else {
            Question question = this.content;
            AnswerType answerType = question.question;
            // Types are tested in a fixed order, check, conditional, radio, text, number,
            // calendar, select, image, then domain, and the first match wins.
            boolean zD = answerType instanceof CheckQuestion;
            // A new callback is built only when composer.rememberedValue() returns forward, or when function2 or
            // question changed; otherwise the stored one is reused.
            Object forward = Composer.Companion.getEmpty();
            // The current answer; the conditional, image and domain branches read question.value
            // directly, the same field.
            List list = question.value;
            Function2 function2 = this.modifier;
            if (zD) {
                // Distinct outer keys per branch mean a Question whose answer type changes gets a
                // fresh group instead of another branch's remembered values.
                composer.startReplaceGroup(-1552397616);
                Object items = ((CheckQuestion) answerType).items;
                composer.startReplaceGroup(-1552394424);
                // Bitwise | rather than || so that composer.changed(question) still runs when
                // composer.changedInstance(function2) is already true.
                boolean zChanged = composer.changedInstance(function2) | composer.changed(question);
                // rememberedValue reads the slot at the composer's current position, which is why
                // it sits inside the inner group opened just before.
                Object objRememberedValue = composer.rememberedValue();
                // forward is the composer's empty marker, so the first composition always builds
                // the callback.
                if (zChanged || objRememberedValue == forward) {
                    // The third argument is 0 here and 1 to 8 in the later branches, following the
                    // order in which the types are tested.
                    objRememberedValue = new StringForwarder(function2, question, 0);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function1 function1 = (Function1) objRememberedValue;
                composer.endReplaceGroup();
                // CheckboxGroup takes the question's items first and the answer second;
                // MultiCheckbox and SingleSelectField below take the answer first.
                SurveyFields.CheckboxGroup((List) items, list, function1, composer, 0);
                // Every branch closes both groups it opened, inner before outer, so the composer's
                // group nesting stays balanced.
                composer.endReplaceGroup();
            } else if (answerType instanceof ConditionalQuestion) {
                composer.startReplaceGroup(-1552391675);
                ConditionalQuestion conditionalQuestion = (ConditionalQuestion) answerType;
                composer.startReplaceGroup(-1552388024);
                // Same pattern as the CheckQuestion branch, but this branch remembers two values,
                // each in its own inner group.
                boolean zChanged2 = composer.changedInstance(function2) | composer.changed(question);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue2 == forward) {
                    objRememberedValue2 = new StringForwarder(function2, question, 1);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Function1 function13 = (Function1) objRememberedValue2;
                composer.endReplaceGroup();
                // A second remembered value in its own inner group, keyed on body and question,
                // supplies QuestionItem's Function2 argument.
                composer.startReplaceGroup(-1552385827);
                Function3 function3 = this.body;
                boolean zChanged3 = composer.changedInstance(function3) | composer.changed(question);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChanged3 || objRememberedValue3 == forward) {
                    objRememberedValue3 = new ListenerDispatcher(1, function3, question);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                Function2 function22 = (Function2) objRememberedValue3;
                composer.endReplaceGroup();
                // Only this branch hands its field two callbacks.
                SurveyFields.QuestionItem(conditionalQuestion, question.value, function13, function22, this.state, composer, 0);
                composer.endReplaceGroup();
            } else if (answerType instanceof RadioQuestion) {
                composer.startReplaceGroup(-1552380496);
                Object obj3 = ((RadioQuestion) answerType).items;
                composer.startReplaceGroup(-1552377304);
                boolean zChanged4 = composer.changedInstance(function2) | composer.changed(question);
                Object objRememberedValue4 = composer.rememberedValue();
                if (zChanged4 || objRememberedValue4 == forward) {
                    objRememberedValue4 = new StringForwarder(function2, question, 2);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                Function1 function14 = (Function1) objRememberedValue4;
                composer.endReplaceGroup();
                // RadioQuestion's items go to MultiCheckbox after the current answer.
                SurveyFields.MultiCheckbox(list, (List) obj3, function14, composer, 0);
                composer.endReplaceGroup();
            } else {
                boolean isText = answerType instanceof TextQuestion;
                // Read only by the text, number and domain branches, which each build an e0_2 from
                // it.
                int changedBits = this.changedBits;
                if (isText) {
                    composer.startReplaceGroup(-1552374866);
                    composer.startReplaceGroup(-1552372760);
                    boolean zChanged5 = composer.changedInstance(function2) | composer.changed(question);
                    Object objRememberedValue5 = composer.rememberedValue();
                    if (zChanged5 || objRememberedValue5 == forward) {
                        objRememberedValue5 = new StringForwarder(function2, question, 3);
                        composer.updateRememberedValue(objRememberedValue5);
                    }
                    Function1 function15 = (Function1) objRememberedValue5;
                    composer.endReplaceGroup();
                    // Text and number fields share TextFieldInput and differ only in the e0_2
                    // arguments: 0 and 119 here, 4 and 115 for NumberQuestion.
                    SurveyFields.TextFieldInput(list, function15, new e0_2(0, changedBits, 119), composer, 0);
                    composer.endReplaceGroup();
                } else if (answerType instanceof NumberQuestion) {
                    composer.startReplaceGroup(-1552366223);
                    composer.startReplaceGroup(-1552364152);
                    boolean zChanged6 = composer.changedInstance(function2) | composer.changed(question);
                    Object objRememberedValue6 = composer.rememberedValue();
                    if (zChanged6 || objRememberedValue6 == forward) {
                        objRememberedValue6 = new StringForwarder(function2, question, 4);
                        composer.updateRememberedValue(objRememberedValue6);
                    }
                    Function1 function16 = (Function1) objRememberedValue6;
                    composer.endReplaceGroup();
                    SurveyFields.TextFieldInput(list, function16, new e0_2(4, changedBits, 115), composer, 0);
                    composer.endReplaceGroup();
                } else if (answerType instanceof CalendarQuestion) {
                    composer.startReplaceGroup(-1552356604);
                    composer.startReplaceGroup(-1552354776);
                    boolean zChanged7 = composer.changedInstance(function2) | composer.changed(question);
                    Object objRememberedValue7 = composer.rememberedValue();
                    if (zChanged7 || objRememberedValue7 == forward) {
                        objRememberedValue7 = new StringForwarder(function2, question, 5);
                        composer.updateRememberedValue(objRememberedValue7);
                    }
                    Function1 function17 = (Function1) objRememberedValue7;
                    composer.endReplaceGroup();
                    // CalendarQuestion uses NumericField, which gets only the answer and the
                    // callback.
                    SurveyFields.NumericField(list, function17, composer, 0);
                    composer.endReplaceGroup();
                } else if (answerType instanceof SelectQuestion) {
                    composer.startReplaceGroup(-1552352367);
                    // items is read before the inner group opens, so only the callback is
                    // remembered; the items list is passed as read on each run.
                    Object obj4 = ((SelectQuestion) answerType).items;
                    composer.startReplaceGroup(-1552349144);
                    boolean zChanged8 = composer.changedInstance(function2) | composer.changed(question);
                    Object objRememberedValue8 = composer.rememberedValue();
                    if (zChanged8 || objRememberedValue8 == forward) {
                        objRememberedValue8 = new StringForwarder(function2, question, 6);
                        composer.updateRememberedValue(objRememberedValue8);
                    }
                    Function1 function18 = (Function1) objRememberedValue8;
                    composer.endReplaceGroup();
                    // SelectQuestion passes the answer first and its items second.
                    SurveyFields.SingleSelectField(list, (List) obj4, function18, composer, 0);
                    composer.endReplaceGroup();
                } else if (answerType instanceof ImageQuestion) {
                    composer.startReplaceGroup(-1552346688);
                    // ImageQuestion contributes only its name, passed first to ValidatedTextField
                    // along with the answer, callback and FormController.
                    String str = ((ImageQuestion) answerType).name;
                    composer.startReplaceGroup(-1552343352);
                    boolean zChanged9 = composer.changedInstance(function2) | composer.changed(question);
                    Object objRememberedValue9 = composer.rememberedValue();
                    if (zChanged9 || objRememberedValue9 == forward) {
                        objRememberedValue9 = new StringForwarder(function2, question, 7);
                        composer.updateRememberedValue(objRememberedValue9);
                    }
                    Function1 function19 = (Function1) objRememberedValue9;
                    composer.endReplaceGroup();
                    SurveyFields.ValidatedTextField(str, question.value, function19, this.state, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // An answer type outside the nine tested throws here before any group is
                    // opened for it.
                    if (!(answerType instanceof DomainQuestion)) {
                        throw StringUtils.createIllegalStateError(-1552397398, composer, false);
                    }
                    composer.startReplaceGroup(-1552338477);
                    composer.startReplaceGroup(-1552336344);
                    boolean zChanged10 = composer.changedInstance(function2) | composer.changed(question);
                    Object objRememberedValue10 = composer.rememberedValue();
                    if (zChanged10 || objRememberedValue10 == forward) {
                        objRememberedValue10 = new StringForwarder(function2, question, 8);
                        composer.updateRememberedValue(objRememberedValue10);
                    }
                    Function1 function110 = (Function1) objRememberedValue10;
                    composer.endReplaceGroup();
                    // Same e0_2 arguments as the TextQuestion branch, but the field is
                    // TextInputField, which also gets question.isValid.
                    e0_2 keyboardOptions = new e0_2(0, changedBits, 119);
                    SurveyFields.TextInputField(question.value, function110, keyboardOptions, question.isValid, composer, 0);
                    composer.endReplaceGroup();
                }
            }
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
