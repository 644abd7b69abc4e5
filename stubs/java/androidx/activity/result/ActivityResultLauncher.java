// Stand-in for androidx.activity.result.ActivityResultLauncher (activity 1.2+, newer than the
// activity 1.1.0 the build can link): PictureSelector's PictureSelectionModel names it in one
// forResult overload, so javac needs the type to pick forResult(int). The app never launches one.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
}
