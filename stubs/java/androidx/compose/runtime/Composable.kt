// Stand-in for Jetpack Compose's runtime (Android's Compose is not served to this build): only the
// @Composable annotation the app uses. Written by us from its callers. Without the Compose compiler
// plugin the annotation changes nothing: a composable function is a plain function, called at once.
package androidx.compose.runtime

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class Composable
