/*
 * An expression of the visualisation; Axis only keeps instances handed to setExpression.
 */
package renvaza.expr;

public class Expression {
}
