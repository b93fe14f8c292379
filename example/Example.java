/** Reads drawable ids from both classes, as a caller would. Run: java -cp target/classes example/Example.java */
public class Example {
    public static void main(String[] args) {
        System.out.println("b.a.Drawable.abc_vector_test = " + b.a.Drawable.abc_vector_test);
        System.out.println("c.b.b.b.Drawable.abc_vector_test = " + c.b.b.b.Drawable.abc_vector_test);
        System.out.println("b.a.Drawable.btn_radio_on_mtrl = " + b.a.Drawable.btn_radio_on_mtrl);
        System.out.println("c.b.b.b.Drawable.avd_show_password = " + c.b.b.b.Drawable.avd_show_password);
    }
}
