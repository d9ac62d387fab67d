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

import Z.d0_2;
import Z.q_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Picks the input field for the question's answer type. Every change is routed back through
 * modifier via a remembered callback.
 */
public final class ScreenContent implements Function2 {
    public final Question content;
    public final Function2 modifier;
    public final Function3 body;
    public final FormController state;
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
        q_2 composer = (q_2) obj;
        // The body is skipped and composer.P() runs only when the low two flag bits equal 2 and
        // composer.B() is true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Question question = this.content;
            AnswerType answerType = question.question;
            boolean zD = answerType instanceof CheckQuestion;
            // A new callback is built only when composer.K() returns forward, or when function2 or
            // question changed; otherwise the stored one is reused.
            d0_2 forward = Z.m_2.a;
            List list = question.value;
            Function2 function2 = this.modifier;
            if (zD) {
                // Every V(key) here is closed by a p(false): the inner pair around the remembered
                // callback, the outer one at the branch end. Dropping either leaves them
                // unbalanced.
                composer.V(-1552397616);
                Object items = ((CheckQuestion) answerType).items;
                composer.V(-1552394424);
                // Bitwise | rather than || so that composer.h(question) still runs when
                // composer.f(function2) is already true.
                boolean zChanged = composer.f(function2) | composer.h(question);
                Object objRememberedValue = composer.K();
                if (zChanged || objRememberedValue == forward) {
                    // Each branch passes its own tag, 0 to 8, to StringForwarder; the tag follows
                    // the order of the instanceof checks.
                    objRememberedValue = new StringForwarder(function2, question, 0);
                    composer.f0(objRememberedValue);
                }
                Function1 function1 = (Function1) objRememberedValue;
                composer.p(false);
                SurveyFields.CheckboxGroup((List) items, list, function1, composer, 0);
                composer.p(false);
            } else if (answerType instanceof ConditionalQuestion) {
                composer.V(-1552391675);
                ConditionalQuestion conditionalQuestion = (ConditionalQuestion) answerType;
                composer.V(-1552388024);
                boolean zChanged2 = composer.f(function2) | composer.h(question);
                Object objRememberedValue2 = composer.K();
                if (zChanged2 || objRememberedValue2 == forward) {
                    objRememberedValue2 = new StringForwarder(function2, question, 1);
                    composer.f0(objRememberedValue2);
                }
                Function1 function13 = (Function1) objRememberedValue2;
                composer.p(false);
                composer.V(-1552385827);
                Function3 function3 = this.body;
                // Conditional questions also remember a ListenerDispatcher built from body and
                // question, rebuilt when either changes.
                boolean zChanged3 = composer.f(function3) | composer.h(question);
                Object objRememberedValue3 = composer.K();
                if (zChanged3 || objRememberedValue3 == forward) {
                    objRememberedValue3 = new ListenerDispatcher(1, function3, question);
                    composer.f0(objRememberedValue3);
                }
                Function2 function22 = (Function2) objRememberedValue3;
                composer.p(false);
                SurveyFields.QuestionItem(conditionalQuestion, question.value, function13, function22, this.state, composer, 0);
                composer.p(false);
            } else if (answerType instanceof RadioQuestion) {
                composer.V(-1552380496);
                Object obj3 = ((RadioQuestion) answerType).items;
                composer.V(-1552377304);
                boolean zChanged4 = composer.f(function2) | composer.h(question);
                Object objRememberedValue4 = composer.K();
                if (zChanged4 || objRememberedValue4 == forward) {
                    objRememberedValue4 = new StringForwarder(function2, question, 2);
                    composer.f0(objRememberedValue4);
                }
                Function1 function14 = (Function1) objRememberedValue4;
                composer.p(false);
                // RadioQuestion passes the answer list first and items second, the reverse of
                // CheckboxGroup's order in the CheckQuestion branch.
                SurveyFields.MultiCheckbox(list, (List) obj3, function14, composer, 0);
                composer.p(false);
            } else {
                boolean isText = answerType instanceof TextQuestion;
                // changedBits is read only by the text, number and domain branches, as the middle
                // argument of e0_2.
                int changedBits = this.changedBits;
                if (isText) {
                    composer.V(-1552374866);
                    composer.V(-1552372760);
                    boolean zChanged5 = composer.f(function2) | composer.h(question);
                    Object objRememberedValue5 = composer.K();
                    if (zChanged5 || objRememberedValue5 == forward) {
                        objRememberedValue5 = new StringForwarder(function2, question, 3);
                        composer.f0(objRememberedValue5);
                    }
                    Function1 function15 = (Function1) objRememberedValue5;
                    composer.p(false);
                    // Text and domain use e0_2(0, changedBits, 119), and number uses e0_2(4,
                    // changedBits, 115). 119 and 115 differ only in the bit worth 4, which matches
                    // the first argument.
                    SurveyFields.TextFieldInput(list, function15, new e0_2(0, changedBits, 119), composer, 0);
                    composer.p(false);
                } else if (answerType instanceof NumberQuestion) {
                    composer.V(-1552366223);
                    composer.V(-1552364152);
                    boolean zChanged6 = composer.f(function2) | composer.h(question);
                    Object objRememberedValue6 = composer.K();
                    if (zChanged6 || objRememberedValue6 == forward) {
                        objRememberedValue6 = new StringForwarder(function2, question, 4);
                        composer.f0(objRememberedValue6);
                    }
                    Function1 function16 = (Function1) objRememberedValue6;
                    composer.p(false);
                    SurveyFields.TextFieldInput(list, function16, new e0_2(4, changedBits, 115), composer, 0);
                    composer.p(false);
                } else if (answerType instanceof CalendarQuestion) {
                    composer.V(-1552356604);
                    composer.V(-1552354776);
                    boolean zChanged7 = composer.f(function2) | composer.h(question);
                    Object objRememberedValue7 = composer.K();
                    if (zChanged7 || objRememberedValue7 == forward) {
                        objRememberedValue7 = new StringForwarder(function2, question, 5);
                        composer.f0(objRememberedValue7);
                    }
                    Function1 function17 = (Function1) objRememberedValue7;
                    composer.p(false);
                    SurveyFields.NumericField(list, function17, composer, 0);
                    composer.p(false);
                } else if (answerType instanceof SelectQuestion) {
                    composer.V(-1552352367);
                    Object obj4 = ((SelectQuestion) answerType).items;
                    composer.V(-1552349144);
                    boolean zChanged8 = composer.f(function2) | composer.h(question);
                    Object objRememberedValue8 = composer.K();
                    if (zChanged8 || objRememberedValue8 == forward) {
                        objRememberedValue8 = new StringForwarder(function2, question, 6);
                        composer.f0(objRememberedValue8);
                    }
                    Function1 function18 = (Function1) objRememberedValue8;
                    composer.p(false);
                    SurveyFields.SingleSelectField(list, (List) obj4, function18, composer, 0);
                    composer.p(false);
                } else if (answerType instanceof ImageQuestion) {
                    composer.V(-1552346688);
                    // Image questions pass the type's name and this.state to ValidatedTextField
                    // along with the answer list.
                    String str = ((ImageQuestion) answerType).name;
                    composer.V(-1552343352);
                    boolean zChanged9 = composer.f(function2) | composer.h(question);
                    Object objRememberedValue9 = composer.K();
                    if (zChanged9 || objRememberedValue9 == forward) {
                        objRememberedValue9 = new StringForwarder(function2, question, 7);
                        composer.f0(objRememberedValue9);
                    }
                    Function1 function19 = (Function1) objRememberedValue9;
                    composer.p(false);
                    SurveyFields.ValidatedTextField(str, question.value, function19, this.state, composer, 0);
                    composer.p(false);
                } else {
                    // Any answer type outside the nine checked above throws, so a new AnswerType
                    // needs its own branch here.
                    if (!(answerType instanceof DomainQuestion)) {
                        throw StringUtils.createIllegalStateError(-1552397398, composer, false);
                    }
                    composer.V(-1552338477);
                    composer.V(-1552336344);
                    boolean zChanged10 = composer.f(function2) | composer.h(question);
                    Object objRememberedValue10 = composer.K();
                    if (zChanged10 || objRememberedValue10 == forward) {
                        objRememberedValue10 = new StringForwarder(function2, question, 8);
                        composer.f0(objRememberedValue10);
                    }
                    Function1 function110 = (Function1) objRememberedValue10;
                    composer.p(false);
                    e0_2 keyboardOptions = new e0_2(0, changedBits, 119);
                    // Domain questions also pass question.isValid as the fourth argument.
                    SurveyFields.TextInputField(question.value, function110, keyboardOptions, question.isValid, composer, 0);
                    composer.p(false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
