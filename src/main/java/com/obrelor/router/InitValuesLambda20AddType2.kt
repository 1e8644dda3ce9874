/*
 * Returns the layout id given at construction for every model and position.
 */
package com.obrelor.router

class InitValuesLambda20AddType2(private val layout :Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
