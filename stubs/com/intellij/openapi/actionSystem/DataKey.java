/*
 * Stand-in for the IntelliJ Platform's DataKey: a typed key for the data of an AnActionEvent.
 */
package com.intellij.openapi.actionSystem;

public final class DataKey<T> {
}
