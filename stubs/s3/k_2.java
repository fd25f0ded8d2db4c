// Stand-in for Flutter's standard method codec: calls pass as Java values, so it only names the codec.
package s3;

public final class k_2 {
    public static final k_2 a = new k_2();
}
