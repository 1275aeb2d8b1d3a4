// Stand-in for the pad-drawing library's scope (gg.padkit), which is not served: the pad
// lambdas only hand it on to the pad layouts.
package gg.padkit

interface PadKitScope
