/*
 * Fixed set of tools the editor tool bar can hold as current, including NONE.
 */
package unnamed;

/**
 * The editor tool bar's active tool (ToolView.currentTool); NONE while no tool is active.
 */
public enum ToolType {
    NONE,
    BACKGROUND,
    TEXT,
    ART,
    EFFECT,
    SHAPE,
    SAVE
}
