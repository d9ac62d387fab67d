package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import android.app.Activity
import android.widget.Toast
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import app.currency.toPair
import app.flow.ImagePickerSession
import app.flow.errorMessage
import app.survey.SurveyType
import com.dorsaren.makipos.data.rest.entity.raw.AdditionalInfo
import kotlinx.coroutines.launch
import survey.SubmitSurveyLambda
import app.flow.UploadResult
import app.survey.CheckQuestion
import app.survey.ConditionalQuestion
import app.survey.ImageQuestion
import app.survey.Question
import app.survey.RadioQuestion
import app.survey.SelectQuestion
import java.util.UUID
import survey.SurveyState
import survey.SurveyViewModel
import ui.async.AsyncData
import ui.async.AsyncError

/**
 * The survey of an order (SurveyFragment): the stored answers when the survey is read-only, else
 * one field per question; an image question's picture goes through [uploadPicture] and its url
 * becomes the answer. "Enviar" is enabled once every required answer is given (see [submit]).
 */
@Composable
fun SurveyScreen(onSubmit: (SurveyState) -> Unit, uploadPicture: ImagePickerSession) {
    val viewModel: SurveyViewModel = viewModel()
    val state by viewModel.surveyState.collectAsState()
    val complete by viewModel.uiState.collectAsState()

    // An answer for question uuid: top-level questions and the nested ones of conditional questions.
    val onAnswer: (UUID, String) -> Unit = { uuid, value ->
        val current = viewModel.mutableSurveyState.value
        viewModel.mutableSurveyState.value = current.copy(questions = current.questions.map { aq ->
            val q = aq.question
            val answered = SurveyViewModel.updateAnswer(aq, uuid, value)
            if (q is ConditionalQuestion) {
                answered.copy(question = q.copy(questions = q.questions.map { SurveyViewModel.updateAnswer(it, uuid, value) }))
            } else answered
        })
    }
    LaunchedEffect(uploadPicture) {
        // The raw results: observeResults() maps each one to its URL alone (TransformingCollector kind 0).
        uploadPicture.resultFlow.collect { result ->
            val upload = (result as? AsyncData<*>)?.data as? UploadResult ?: return@collect
            val uuid = upload.requestCode ?: return@collect
            onAnswer(UUID.fromString(uuid), upload.resultData)
        }
    }

    Column(Modifier.fillMaxSize().padding(16.dp)) {
        state.header?.label?.let { Text(it, style = MaterialTheme.typography.titleLarge) }
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            items(state.resume) { field ->
                Column(Modifier.padding(vertical = 6.dp)) {
                    Text(field.label, style = MaterialTheme.typography.labelLarge)
                    Text(field.value)
                }
            }
            items(state.questions) { aq ->
                SurveyQuestionField(aq, onAnswer, uploadPicture)
            }
        }
        if (state.questions.isNotEmpty()) {
            Button(onClick = { submit(viewModel, onSubmit) }, enabled = complete, modifier = Modifier.fillMaxWidth()) {
                Text("Enviar")
            }
        }
    }
    // The order keeps the answers: the screen closes with RESULT_OK, on which the order's detail reloads it.
    val activity = LocalContext.current as? Activity
    val submitted by viewModel.submitState.collectAsState()
    LaunchedEffect(submitted) {
        when (val result = submitted) {
            is AsyncData -> activity?.run { setResult(Activity.RESULT_OK); finish() }
            is AsyncError -> Toast.makeText(activity, errorMessage(result.throwable), Toast.LENGTH_LONG).show()
            else -> Unit
        }
    }
}

/**
 * "Enviar": an editable survey of an order is sent as the order's additionalInfo, in the block of its type (as the
 * checkout fills them: contract in guideData, payment in payment, questions in survey); a read-only one goes to
 * [onSubmit].
 */
private fun submit(viewModel: SurveyViewModel, onSubmit: (SurveyState) -> Unit) {
    val state = viewModel.surveyState.value
    if (!state.editable) {
        onSubmit(state)
        return
    }
    if (viewModel.orderId == null) return
    val answers = state.questions.associate { it.toPair() }
    val info = when (viewModel.surveyType) {
        SurveyType.CONTRACT -> AdditionalInfo(guideData = answers)
        SurveyType.PAYMENT -> AdditionalInfo(payment = answers)
        else -> AdditionalInfo(survey = answers)
    }
    viewModel.viewModelScope.launch(block = SubmitSurveyLambda(viewModel, info))
}

/** One question: its label and the field its answer type takes. */
@Composable
private fun SurveyQuestionField(aq: Question, onAnswer: (UUID, String) -> Unit, uploadPicture: ImagePickerSession) {
    val q = aq.question
    Column(Modifier.padding(vertical = 6.dp)) {
        Text(if (q.isRequired()) q.label + " *" else q.label, style = MaterialTheme.typography.labelLarge)
        val items = when (q) {
            is CheckQuestion -> q.items
            is RadioQuestion -> q.items
            is SelectQuestion -> q.items
            is ConditionalQuestion -> q.items
            else -> null
        }
        when {
            items != null -> items.forEach { item ->
                val value = item.toString()
                Row(Modifier.fillMaxWidth().clickable { onAnswer(aq.uuid, value) }, verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = aq.value.contains(value), onCheckedChange = { onAnswer(aq.uuid, value) })
                    Text(value)
                }
            }
            q is ImageQuestion -> {
                aq.value.firstOrNull()?.let { Text(it.toString()) }
                Button(onClick = { uploadPicture.launchPicker(aq.uuid.toString()) }) { Text("Subir foto") }
            }
            else -> OutlinedTextField(
                value = aq.value.firstOrNull()?.toString() ?: "",
                onValueChange = { onAnswer(aq.uuid, it) },
                isError = !aq.isValid,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The nested questions of a conditional question show once it is answered.
        if (q is ConditionalQuestion && aq.value.isNotEmpty()) {
            q.questions.forEach { SurveyQuestionField(it, onAnswer, uploadPicture) }
        }
    }
}
