/*
 * Robolectric tests of s3eAmazonBilling against the PurchasingManager stub, which answers each
 * request at once: purchases fail, every sku is unavailable and updates carry no receipts. Billing
 * is started after Main launches, and each test reads what the observer and the
 * ShadowS3eAmazonBilling callbacks logged.
 */
import static org.junit.Assert.*;

import com.bratedex.google.robinsoncrusoemoviefree.Main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class s3eAmazonBillingTest
{
	private final s3eAmazonBilling m_Billing = new s3eAmazonBilling();

	@Before
	public void launch()
	{
		Robolectric.buildActivity(Main.class).setup();
		m_Billing.s3eAmazonBilling_Start();
	}

	private static List<String> logs(String tag)
	{
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	@Test
	public void startedBillingAnswersAPurchaseUnpaid()
	{
		m_Billing.s3eAmazonBilling_Purchase("sword");
		// Registering the observer makes "onSdkAvailable true" the first observer line, ahead of
		// the purchase answer.
		assertEquals(List.of("s3eAmazonBillingObserver => onSdkAvailable true", "s3eAmazonBillingObserver => onPurchaseResponse FAILED"), logs("s3eAmazonBillingObserver"));
		assertEquals(List.of("OnPurchaseCallback PurchaseResponse FAILED sku sword"), logs("s3eAmazonBilling"));
	}

	@Test
	public void itemDataNamesEveryRequestedSku()
	{
		m_Billing.s3eAmazonBilling_GetItemData(Set.of("sword", "shield"));
		String answer = logs("s3eAmazonBilling").get(0);
		assertTrue(answer, answer.startsWith("OnItemDataCallback ItemDataResponse SUCCESSFUL_WITH_UNAVAILABLE_SKUS"));
		assertTrue(answer, answer.contains("sword") && answer.contains("shield"));
	}

	@Test
	public void updateStartsFromTheGivenOffsetOrTheBeginning()
	{
		m_Billing.s3eAmazonBilling_Update(null);
		m_Billing.s3eAmazonBilling_Update("x");
		List<String> answers = logs("s3eAmazonBilling");
		// A null offset must come out as BEGINNING and "x" as x; the trailing space stops a longer
		// offset from matching.
		assertTrue(answers.get(0), answers.get(0).contains("offset BEGINNING "));
		assertTrue(answers.get(1), answers.get(1).contains("offset x "));
	}
}
