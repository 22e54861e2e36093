/*
 * The context that commands run and are copied in; ActionList only passes it on.
 */
package renvaza.visual;

public class VisualContext {
}
