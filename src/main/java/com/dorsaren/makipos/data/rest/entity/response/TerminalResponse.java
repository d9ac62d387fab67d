/*
 * A typed ArrayList of Terminal that keeps the element type in its superclass.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import java.util.ArrayList;

public class TerminalResponse extends ArrayList<Terminal> {
}
