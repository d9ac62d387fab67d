/*
 * Draws a centered Material 3 column with a title, an e-mail field, a masked password field, and a
 * sign-in button that becomes a spinner while the presenter reports loading. Typed text lives in
 * saveable state and reaches the presenter only when the button is pressed.
 */
package com.dorsaren.makipos.app.ui.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.callback.LoginPresenter

/**
 * The sign-in form of LoginActivity: e-mail and password go to [LoginPresenter.login]; the button
 * waits while the presenter is loading.
 */
@Composable
fun LoginForm(presenter: LoginPresenter) {
    // rememberSaveable keeps both fields in the saved instance state, so typed text survives
    // rotation and process recreation; both start empty.
    var email by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    // collectAsState without an initial value needs a StateFlow, whose current value is read at
    // first composition; each later emission recomposes the form.
    val loading by presenter.loading.collectAsState()
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            Column(
                Modifier.fillMaxSize().padding(32.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("Iniciar sesión", style = MaterialTheme.typography.headlineSmall)
                OutlinedTextField(
                    value = email,
                    onValueChange = { email = it },
                    label = { Text("Correo electrónico") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
                // The transformation only masks what is drawn; the password state still holds the
                // plain text that is handed to login.
                OutlinedTextField(
                    value = password,
                    onValueChange = { password = it },
                    label = { Text("Contraseña") },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    modifier = Modifier.fillMaxWidth()
                )
                // While loading is true the button is not composed at all, so login cannot be sent
                // twice until the presenter sets loading back to false.
                if (loading) {
                    CircularProgressIndicator()
                } else {
                    // Both values go to the presenter exactly as typed, untrimmed and possibly
                    // empty.
                    Button(onClick = { presenter.login(email, password) }, modifier = Modifier.fillMaxWidth()) {
                        Text("Ingresar")
                    }
                }
            }
        }
    }
}
