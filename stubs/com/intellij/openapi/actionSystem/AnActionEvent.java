/*
 * Stand-in for the IntelliJ Platform's AnActionEvent: what the IDE hands to an action it performs,
 * the project and the editor's data under their keys.
 */
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.project.Project;

import java.util.Map;

public class AnActionEvent {

    private final Map<DataKey<?>, Object> data;

    public AnActionEvent(Map<DataKey<?>, Object> data) {
        this.data = data;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(DataKey<T> key) {
        return (T) data.get(key);
    }

    public Project getProject() {
        return getData(CommonDataKeys.PROJECT);
    }
}
