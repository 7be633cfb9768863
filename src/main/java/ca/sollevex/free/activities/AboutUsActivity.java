/*
 * Shows one of three fixed text pages (terms of use, privacy policy or an about page) in a WebView
 * on a light-themed screen with an Up arrow. onCreate reads a string extra from the launching
 * intent and matches it against three page keys. A match picks a title from string resources and
 * an inline HTML literal, and both are applied after the switch; the HTML is loaded straight into
 * the view with no network request. A null or empty extra closes the screen at once, while an
 * unknown key leaves a blank page under a blank title. The Up arrow uses the same back handling as
 * the back key.
 */
package ca.sollevex.free.activities;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import ca.sollevex.free.R;
import ca.sollevex.free.databinding.ActivityAboutUsBinding;

/**
 * All the state this screen needs comes from the intent extra read in onCreate, and nothing is
 * written to a saved-state bundle. When the activity is recreated, for example after rotation,
 * onCreate runs again with the same getIntent() and rebuilds the same title and page from scratch.
 * Adding a new page therefore only means adding a key and a case in the switch; no other method
 * needs to know about it.
 */
public class AboutUsActivity extends AppCompatActivity {
    /**
     * Assigned once in onCreate from DataBindingUtil.setContentView and read only there, to reach
     * the WebView. It is package-private and stays null until that assignment runs. Any code that
     * reads it before onCreate has set the content view would get a NullPointerException instead
     * of the view.
     */
    ActivityAboutUsBinding aboutUsBinding;

    /**
     * Builds the whole screen in one pass: night mode, then layout and binding, then the action
     * bar, then the page chosen from the extra. The binding must exist before the WebView is read
     * through it, and the title and HTML must be settled by the switch before either is applied.
     * On the early-exit path the screen closes without touching the WebView at all.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first: the framework requires super.onCreate to be called and throws if it is
        // skipped. It also restores the saved view and fragment state that AppCompat and the view
        // hierarchy rely on, so running it after the layout is set would mix the restored state
        // with views that already exist.
        super.onCreate(savedInstanceState);

        // This is a static, app-wide setting, not one scoped to this screen. Once this screen
        // opens, AppCompat activities in the process use the day theme until some code sets a
        // different mode, and the device's dark-mode choice is ignored. It is placed before the
        // content view is set so the layout is inflated with day resources from the start.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Inflates R.layout.activity_about_us, installs it as the content view and returns the
        // generated binding in one call, in place of a plain setContentView. The layout has to be
        // a data binding layout for the ActivityAboutUsBinding class to be generated at all. The
        // returned binding is kept in the field so the WebView can be reached by name below,
        // without a findViewById lookup or a cast.
        aboutUsBinding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        // Shows the Up arrow in the action bar; tapping it calls onSupportNavigateUp at the bottom
        // of this class. The result of getSupportActionBar is used without a null check, so the
        // activity's theme must supply an action bar. With a no-action-bar theme, this line would
        // throw before any page is chosen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Allows the home area of the action bar to be shown, so the arrow enabled on the line
        // above is actually displayed. The two flags are set together; this one does not change
        // what a tap does, only whether the home element is visible.
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Despite the key name helpUrl, the value is never used as an address: it is only compared
        // with the three page keys in the switch below. For example, an intent that carries
        // "nav_about" under this key gets the about page. getStringExtra returns null when the
        // extra is absent, and also when the value under this key is not a String, which is why
        // the next check tests for null before anything else reads the value.
        String aboutUsValue = getIntent().getStringExtra("helpUrl");
        // Starts empty so that the default branch, which assigns nothing, still leaves a value for
        // setTitle to read. Java requires the local to be definitely assigned on every path before
        // that read. For an unknown key, this empty string is exactly what ends up in the action
        // bar.
        String title = "";
        // Holds the HTML fragment that is passed to loadDataWithBaseURL, not an address to fetch.
        String html = "";
        // The null test is required because a Java switch on a null String throws
        // NullPointerException. The empty test sends an empty extra down the same early-exit path
        // as a missing one, instead of letting it reach default and show a blank page. Null is
        // tested first, and && stops at the first false result, so isEmpty is never called on
        // null.
        if ((aboutUsValue != null) && (!aboutUsValue.isEmpty())) {
            // A switch on a String finds the label by hash and then confirms it with equals, so
            // matching is exact and case-sensitive. "nav_about" selects the about page, but
            // "NAV_ABOUT", or "nav_about" with a trailing space, falls through to default. Each
            // matching case assigns both title and html, and those two locals are the only way the
            // choice reaches the code after the switch.
            switch (aboutUsValue) {
                // Terms page. The title comes from a string resource and so can follow the device
                // language, while the body below is a fixed English literal that stays the same in
                // every locale.
                case "nav_term_and_condition":
                    // R.string.term_and_condition is a generated constant, so a missing or renamed
                    // string fails the build rather than the running app. The text is read through
                    // getResources at runtime, so it reflects the current configuration when
                    // onCreate runs, including after a language change that recreates the
                    // activity.
                    title = getResources().getString(R.string.term_and_condition);
                    // Every piece of this literal is a constant joined with +, so the compiler
                    // folds them into a single string and no concatenation runs when the case
                    // executes. In HTML, the \n ending each piece is ordinary whitespace that
                    // collapses to one space; only <br> starts a new line. For example, a piece
                    // ending "using our Services.\n" followed by the next sentence renders as one
                    // line with a space between them. Section names inside the body are plain text
                    // without heading tags, so they render in body style.
                    html = "<div class=\"fusion-text\"><h2>Terms of Use</h2>\n" +
                            "Welcome to www.giveaway-site.example (together, “Takeitfree”). Thanks for stopping by. These<br>\n" +
                            "Terms of Use, the Privacy Policy, the Mobile Devices Terms and all policies posted on<br>\n" +
                            "our site set out the terms on which we offer you access to and use of our site, services,<br>\n" +
                            "applications and tools (collectively “Services”). You can find an overview of our policies<br>\n" +
                            "here. All policies, the Mobile Devices Terms, and the Privacy Policy are incorporated<br>\n" +
                            "into these Terms of Use. You agree to comply with all the above when accessing or<br>\n" +
                            "using our Services.\n" +
                            "Takeitfree is provided to you by Takeitfree INC., 100 Example Road, Sampleville, Ontario, A0A<br>\n" +
                            "0A0.\n" +
                            "Your Account. In order to access and use some or a portion of the Services, you may<br>\n" +
                            "be required to register with us and set up an account with your email address and a<br>\n" +
                            "password (your “Account”). The email address you provide will be your email address,<br>\n" +
                            "and you are solely responsible for maintaining the confidentiality of your password. You<br>\n" +
                            "are solely responsible for all activities that occur under your Account. Therefore, you<br>\n" +
                            "should protect your password and make your password difficult for others to guess.\n" +
                            "You may connect to the Services with a third-party service and you give us permission<br>\n" +
                            "to access, store, and use your information from that service as permitted by that service<br>\n" +
                            "and as may be described in our Privacy Policy. If you believe your Account may have<br>\n" +
                            "been compromised or misused, contact us immediately at Takeitfree Customer Support.\n" +
                            "Using the Services. You will post in the appropriate category or area and will not do<br>\n" +
                            "any of the following bad things:<br>\n" +
                            "● violate any laws or our Prohibited Content Policy;<br>\n" +
                            "● be false or misleading;<br>\n" +
                            "● infringe any third-party right;<br>\n" +
                            "● distribute or contain spam, chain letters, or pyramid schemes;<br>\n" +
                            "● distribute viruses or any other technologies that may harm Takeitfree or the interests or<br>\n" +
                            "property of Takeitfree users;<br>\n" +
                            "● impose an unreasonable load on our infrastructure or interfere with the proper working of the<br>\n" +
                            "Takeitfree;<br>\n" +
                            "● copy, modify, or distribute any other person’s content;<br>\n" +
                            "● use any robot, spider, scraper or other automated means to access Takeitfree and collect<br>\n" +
                            "content for any purpose without our express written permission;<br>\n" +
                            "● harvest or otherwise collect information about others, including email addresses, without<br>\n" +
                            "their consent;<br>\n" +
                            "● bypass measures used to prevent or restrict access to Takeitfree.<br>\n" +
                            "Abusing Taketfree Services. Please use the flagging system to tell us about any<br>\n" +
                            "problems or offensive content so that together we can keep the Services site working<br>\n" +
                            "properly. We may limit or terminate our Services, remove hosted content and take<br>\n" +
                            "technical and legal steps to keep users off Takeitfree if we think that they are creating<br>\n" +
                            "problems or acting inconsistently with the letter or spirit of our policies. However,<br>\n" +
                            "whether we decide to take any of these steps, remove hosted content or keep a user off<br>\n" +
                            "Takeitfree or not, we do not accept any liability for monitoring Taketfree or for<br>\n" +
                            "unauthorized or unlawful content on Taketfree or use of Takeitfree by users.\n" +
                            "Global Marketplace. Without limitation to the rights granted below (see ‘Content’),<br>\n" +
                            "some of Takeitfree’s features may display your ad on other sites that are part of the<br>\n" +
                            "global eBay community, like on eBay or our classifieds sites in other countries. By using<br>\n" +
                            "the Services, you agree that your ads can be displayed on these other sites. The terms<br>\n" +
                            "for our other sites are similar to these terms, but you may be subject to additional laws<br>\n" +
                            "or other restrictions in the countries where your ad is posted. When you choose to post\n" +
                            "your ad to another site, you may be responsible for ensuring that it does not violate our<br>\n" +
                            "other site policies. We may remove your ad if it is flagged on any of our sites, or if we<br>\n" +
                            "believe it causes problems or violates any law or policy.\n" +
                            "Fees and Services. Using the Services is absolutely free. While many features of the<br>\n" +
                            "Services are available across the Takeitfree websites and their associated mobile<br>\n" +
                            "applications, some features and functionality may vary depending on which website<br>\n" +
                            "and/or which mobile device you use to access the Services.\n" +
                            "Content. The Services contains stuff from us, you, and other users. You agree not to<br>\n" +
                            "copy, modify, resell or distribute the Services, our copyrights or trademarks. When you<br>\n" +
                            "give us content, you are granting us a non-exclusive, worldwide, perpetual, irrevocable,<br>\n" +
                            "royalty-free, sub-licensable right to exercise the copyright, publicity, and database rights<br>\n" +
                            "to that content. If you believe that your rights have been violated, please notify<br>\n" +
                            "Takeitfree Customer Support and we will investigate the matter. We reserve the right to<br>\n" +
                            "remove content where we have grounds for suspecting the violation of these terms or<br>\n" +
                            "the rights of any other party.\n" +
                            "Reporting Intellectual Property Infringements (Verified Rights Owners – VeRO).<br>\n" +
                            "Do not post content that infringes the rights of third parties. This includes, but is not<br>\n" +
                            "limited to, content that infringes on intellectual property rights such as copyright and<br>\n" +
                            "trademark. Do not post content that contains any reference to or likeness of any<br>\n" +
                            "identifiable third parties, unless consent has been obtained from each such individual as<br>\n" +
                            "may be required. We reserve the right to remove content where we have grounds for<br>\n" +
                            "suspecting the violation of these terms, our policies or of any party’s rights. The<br>\n" +
                            "following steps are for reporting a listing to Takeitfree that you believe to be infringing on<br>\n" +
                            "your intellectual property rights. Only the intellectual property rights owner can report of<br>\n" +
                            "potentially infringing items or listings through Takeitfree’s VeRO Program. If you have a\n" +
                            "good faith belief that a listing on any of the Services infringes your copyright, trademark,<br>\n" +
                            "or other intellectual property rights, all you need to do is download our Notice of<br>\n" +
                            "Claimed Infringement (NOCI) form, fill it out, and email it to Takeitfree at the email<br>\n" +
                            "address provided on the form. After we receive your first NOCI, Takeitfree will confirm<br>\n" +
                            "your enrolment in our program. We reserve the right to share, in accordance with<br>\n" +
                            "applicable law, the completed NOCI form with the third party that originally posted the<br>\n" +
                            "potentially infringing listing.\n" +
                            "Disclaimers and Limitations of Liability. The Services are provided “as is” and “as<br>\n" +
                            "available”. You agree not to hold us responsible for things other users post or do. We<br>\n" +
                            "are not liable for any loss, claims or damages howsoever arising in connection with third<br>\n" +
                            "party’s services. As most of the stuff on the Services comes from other users, we do not<br>\n" +
                            "guarantee the accuracy, completeness, efficacy or timeliness of any postings or user<br>\n" +
                            "communications or the quality, safety, or legality of what is offered. We also cannot<br>\n" +
                            "guarantee continuous or secure access to our Services. Notification functionality in our<br>\n" +
                            "Services may not occur in real time. Such functionality is subject to delays beyond our<br>\n" +
                            "control, including without limitation, delays or latency due to your physical location or<br>\n" +
                            "your wireless data service provider’s network. Accordingly, to the extent legally<br>\n" +
                            "permitted we expressly disclaim all warranties, representations and conditions, express<br>\n" +
                            "or implied, including those of quality, merchantability, merchantable quality, durability,<br>\n" +
                            "fitness for a particular purpose and those arising by statute. We are not liable for any<br>\n" +
                            "loss, whether of money (including profit), goodwill, or reputation, or any special, indirect,<br>\n" +
                            "or consequential damages arising out of your use of Takeitfree, even if you advise us or<br>\n" +
                            "we could reasonably foresee the possibility of any such damage occurring. Some<br>\n" +
                            "jurisdictions do not allow the disclaimer of warranties or exclusion of damages, so such<br>\n" +
                            "disclaimers and exclusions may not apply to you.\n" +
                            "Indemnification. You will indemnify and hold harmless Takeitfree and its affiliates and<br>\n" +
                            "our and their respective officers, directors, agents and employees (each an “Indemnified\n" +
                            "Party”), from any claim made by any third party, together with any amounts payable to<br>\n" +
                            "the third party whether in settlement or as may otherwise be awarded, and reasonable<br>\n" +
                            "legal costs incurred by any of the Indemnified Parties, arising from or relating to your<br>\n" +
                            "use of the Services, any alleged violation by you of the applicable terms, and any<br>\n" +
                            "alleged violation by you of any applicable law or regulation. We reserve the right, at our<br>\n" +
                            "own expense, to assume the exclusive defense and control of any matter subject to<br>\n" +
                            "indemnification by you, but doing so will not excuse your indemnity obligations.\n" +
                            "Personal Information. By using Services, you agree to the collection, transfer, storage<br>\n" +
                            "and use of your personal information by Takeitfree INC. (the “data controller”) on<br>\n" +
                            "servers located in the United States and in the European Union as further described in<br>\n" +
                            "our privacy policy.\n" +
                            "General. These terms and the other policies posted on the Services constitute the<br>\n" +
                            "entire agreement between us and you, superseding any prior agreements. This<br>\n" +
                            "agreement is governed by the laws of the Province of Ontario and the federal laws of<br>\n" +
                            "Canada applicable therein. We both submit to the jurisdiction of the courts of the<br>\n" +
                            "Province of Ontario. This will not affect your statutory rights if you are a consumer and<br>\n" +
                            "applicable consumer law requires application of another law for certain topics. If we<br>\n" +
                            "don’t enforce any particular provision, we are not waiving our right to do so later. If a<br>\n" +
                            "court strikes down any of these terms, the remaining terms will survive. We may<br>\n" +
                            "automatically assign this agreement in our sole discretion in accordance with the notice<br>\n" +
                            "provision below (our assignment to an affiliate will not require notice). Except for notices<br>\n" +
                            "relating to illegal or infringing content, your notices to us must be sent by registered mail<br>\n" +
                            "to:\n" +
                            "Takeitfree\n" +
                            "We will send notices to you via the email address you provide, or by registered mail.<br>\n" +
                            "Notices sent by registered mail will be deemed received five days following the date of<br>\n" +
                            "mailing. We may update this agreement at any time, with updates taking effect when<br>\n" +
                            "you next use the site or after 30 days, whichever is sooner. No other amendment to this<br>\n" +
                            "agreement will be effective unless made in writing, signed by users and by us. Send<br>\n" +
                            "questions, comments or complaints to Takeitfree Customer Support.\n" +
                            "Mobile Devices Terms\n" +
                            "If you’re accessing the Services from a mobile device using a Takeitfree mobile<br>\n" +
                            "application (the “Application”), the following terms and conditions (“Mobile Devices<br>\n" +
                            "Terms”) apply to you in addition to the applicable Mobile Privacy and Legal Notice or<br>\n" +
                            "End User License Agreement, as the case may be. Your use of the Application confirms<br>\n" +
                            "your agreement to these Mobile Devices Terms.\n" +
                            "Application Use. Takeitfree grants you the right to use the Application pursuant to the<br>\n" +
                            "following restrictions: you may not (a) modify, copy, publish, license, sell, or otherwise<br>\n" +
                            "commercialize this Application or any information or software associated with this<br>\n" +
                            "Application; (b) rent, lease or otherwise transfer rights to this Application; or (c) use this<br>\n" +
                            "Application in any manner that could impair the Application or interfere with any party’s<br>\n" +
                            "use or enjoyment of the Application. You must comply with all applicable laws and third<br>\n" +
                            "party terms of agreement when using the Application (e.g. your wireless data service<br>\n" +
                            "agreement). The Application may not contain the same functionality available on the<br>\n" +
                            "Takeitfree website (and certain functionality may not be available depending on which<br>\n" +
                            "Application and/or mobile device you are using). Your download and use of the\n" +
                            "Application is at your own discretion and risk, and you are solely responsible for any<br>\n" +
                            "damages to your hardware device(s) or loss of data that results from the download or<br>\n" +
                            "use of the Application.\n" +
                            "Intellectual Property – Applications. Takeitfree INC. owns, or is the licensee to, all<br>\n" +
                            "right, title, and interest in and to its Applications, including all rights under patent,<br>\n" +
                            "copyright, trade secret, trademark, and any and all other proprietary rights, including all<br>\n" +
                            "applications, renewals, extensions, and restorations thereof. You will not modify, adapt,<br>\n" +
                            "translate, prepare derivative works from, decompile, reverse-engineer, disassemble, or<br>\n" +
                            "otherwise attempt to derive source code from any Application and you will not remove,<br>\n" +
                            "obscure, or alter Takeitfree’s copyright notice, trademarks or other proprietary rights<br>\n" +
                            "notices affixed to, contained within, or accessed in conjunction with or by any<br>\n" +
                            "Application.\n" +
                            "Additional Terms. Additional terms and conditions that apply to you based on the<br>\n" +
                            "mobile device the Application is installed on:\n" +
                            "iOS – Apple<br>\n" +
                            "● These terms are an agreement between you and us, and not with Apple. Apple is not<br>\n" +
                            "responsible for the Application and the content thereof.<br>\n" +
                            "● We grant you the right to use the Application only on an iOS product that you own or control<br>\n" +
                            "and as permitted by the Usage Rules set forth in Apple’s then-current App Store Media<br>\n" +
                            "Services Terms and Conditions.<br>\n" +
                            "● Apple has no obligation whatsoever to furnish any maintenance and support services with<br>\n" +
                            "respect to the Application.<br>\n" +
                            "● Apple is not responsible for the investigation, defense, settlement, and discharge of any third<br>\n" +
                            "party intellectual property infringement claim.<br>\n" +
                            "● Apple is not responsible for addressing any claims by you or any third party relating to the<br>\n" +
                            "Application or your possession and/or use of the Application, including but not limited to: (a)<br>\n" +
                            "product liability claims; (b) any claim that the Application fails to conform to any applicable<br>\n" +
                            "legal or regulatory requirement; and (c) claims arising under consumer protection or similar<br>\n" +
                            "legislation.\n" +
                            "● In the event of any failure of the Application to conform to any applicable warranty, you may<br>\n" +
                            "notify Apple, and Apple may refund the purchase price, if applicable, for the Application to<br>\n" +
                            "you; and to the maximum extent permitted by applicable law, Apple will have no other<br>\n" +
                            "warranty obligation whatsoever with respect to the Application.<br>\n" +
                            "● Apple and Apple’s subsidiaries are third party beneficiaries of these terms, and, upon your<br>\n" +
                            "acceptance, Apple as a third party beneficiary thereof will have the right (and will be deemed<br>\n" +
                            "to have accepted the right) to enforce these terms against you.\n" +
                            "Android – Google<br>\n" +
                            "● These terms are an agreement between you and us, and not with Google. Google is not<br>\n" +
                            "responsible for the Application and the content thereof.<br>\n" +
                            "● Your use of the Application must comply with Google’s then-current Google Play Store<br>\n" +
                            "Terms of Service;<br>\n" +
                            "● Google is only a provider of the Google Play Store where you obtained the Application;<br>\n" +
                            "● Google has no obligation or liability to you with respect to the Application or these terms; and<br>\n" +
                            "● You acknowledge and agree that Google is a third-party beneficiary to these terms as it<br>\n" +
                            "relates to the Application.<br>\n" +
                            "End-User License Agreement\n" +
                            "Last updated: (2019 October 20 , Sunday)\n" +
                            "Please read this End-User License Agreement carefully before downloading or using<br>\n" +
                            "Take It Free.\n" +
                            "By downloading or using the Application, you are agreeing to be bound by the terms<br>\n" +
                            "and conditions of this Agreement.\n" +
                            "If you do not agree to the terms of this Agreement, do not download or use the<br>\n" +
                            "Application.\n" +
                            "License\n" +
                            "Take It Free INC. grants you a revocable, non-exclusive, non-transferable, limited<br>\n" +
                            "license to download, install and use the Application solely for your personal,<br>\n" +
                            "non-commercial purposes strictly in accordance with the terms of this Agreement.\n" +
                            "Restrictions\n" +
                            "You agree not to, and you will not permit others to:<br>\n" +
                            "1. a) license, sell, rent, lease, assign, distribute, transmit, host, outsource, disclose or otherwise<br>\n" +
                            "commercially exploit the Application or make the Application available to any third party.\n" +
                            "Modifications to Application\n" +
                            "Take It Free INC. reserves the right to modify, suspend or discontinue, temporarily or<br>\n" +
                            "permanently, the Application or any service to which it connects, with or without notice<br>\n" +
                            "and without liability to you.\n" +
                            "Term and Termination\n" +
                            "This Agreement shall remain in effect until terminated by you or Take It Free INC.\n" +
                            "Take It Free INC. may, in its sole discretion, at any time and for any or no reason,<br>\n" +
                            "suspend or terminate this Agreement with or without prior notice.\n" +
                            "This Agreement will terminate immediately, without prior notice from Take It Free INC.,<br>\n" +
                            "in the event that you fail to comply with any provision of this Agreement. You may also<br>\n" +
                            "terminate this Agreement by deleting the Application and all copies thereof from your<br>\n" +
                            "mobile device or from your desktop.\n" +
                            "Upon termination of this Agreement, you shall cease all use of the Application and<br>\n" +
                            "delete all copies of the Application from your mobile device or from your desktop.\n" +
                            "Severability\n" +
                            "Amendments to this Agreement\n" +
                            "Take It Free INC. reserves the right, at its sole discretion, to modify or replace this<br>\n" +
                            "Agreement at any time. If a revision is material we will provide at least 30 (changes this)<br>\n" +
                            "days’ notice prior to any new terms taking effect. What constitutes a material change will<br>\n" +
                            "be determined at our sole discretion.\n" +
                            "Contact Information\n" +
                            "If you have any questions about this Agreement, please contact us.\n" +
                            "</div>";
                    // Without each break, execution would fall through into the next case and
                    // overwrite title and html with that page's values.
                    break;
                // Privacy page. Like the terms case, it fills both title and html and then breaks.
                // A new page follows the same pattern: its own case label, a title resource, an
                // HTML literal, and a break before the next label.
                case "nav_privacy_policy":
                    // Uses the privacy_policy string resource as the action bar title. The heading
                    // inside the HTML below is separate text, so changing one does not change the
                    // other; nothing in this code keeps the two in step.
                    title = getResources().getString(R.string.privacy_policy);
                    // The red colour on this heading is the only inline styling in the three
                    // pages; all other text takes the WebView's default look. The literal contains
                    // curly quotes, dashes and bullet characters, so the source must be compiled
                    // as UTF-8 for them to reach the String unchanged. Most pieces end in <br>, so
                    // most source lines become rendered lines. A piece that ends only in \n runs
                    // on into the next one.
                    html = "<div class=\"fusion-text\"><h2><span style=\"color: #ff0000;\">privacy policy</span></h2>\n" +
                            "Updated: Nov 15, 2019<br>\n" +
                            "Table of contents<br>\n" +
                            "1.General<br>\n" +
                            "2. What personal information do we collect<br>\n" +
                            "3. How we use your personal information<br>\n" +
                            "4. Marketing Purposes<br>\n" +
                            "5. Advertising<br>\n" +
                            "6. Cookies<br>\n" +
                            "7. Access to, review and rectification of your personal information<br>\n" +
                            "8. Protection and retention of your personal information<br>\n" +
                            "9. Other Information<br>\n" +
                            "1. General<br>\n" +
                            "This privacy policy describes the policy of Takeitfree INC. regarding the collection, use,<br>\n" +
                            "storage, sharing and protection of your personal information (“Privacy Policy”). This<br>\n" +
                            "Privacy Policy applies to the www.giveaway-site.example websites<br>\n" +
                            "(together, “Takeitfree” or “Website”) and all related websites, applications, services and<br>\n" +
                            "tools where reference is made to this policy (“Services”), regardless of how you access<br>\n" +
                            "the Services, including access through mobile devices. Takeitfree INC. is the data<br>\n" +
                            "controller.<br>\n" +
                            "Scope and consent: By using Takeitfree and related Services, you give explicit<br>\n" +
                            "consent to Takeitfree for the collection, use, disclosure and retention of your personal<br>\n" +
                            "information by us, as described in this Privacy Policy and our Terms of Use.<br>\n" +
                            "Takeitfree may change this Privacy Policy from time to time. We advise you to read it<br>\n" +
                            "regularly. Substantial changes to our Privacy Policy will be announced on our Website.<br>\n" +
                            "The amended Privacy Policy will be effective immediately after it is first posted on our<br>\n" +
                            "Website. This Privacy Policy is effective as of November 15, 2019.<br>\n" +
                            "Takeitfree is part of takeitfree INC. and is therefore bound to the global privacy<br>\n" +
                            "standards of takeitfree INC. (Binding Corporate Rules). More information on how we<br>\n" +
                            "handle your personal information and privacy can be found in the takeitfree Binding<br>\n" +
                            "Corporate Rules that you can access through the takeitfree Privacy Center.<br>\n" +
                            "1. What personal information do we collect<br>\n" +
                            "You can visit our Website without registering for an account. When you decide to<br>\n" +
                            "provide us with your personal information, you agree that such information is sent to<br>\n" +
                            "and stored on our servers. We collect the following types of personal information:<br>\n" +
                            "Information we collect automatically: When you visit our Website, use our Services<br>\n" +
                            "and or reply to ads or other content, we automatically collect the information sent to us<br>\n" +
                            "by your computer, mobile device or other equipment that provides access. This<br>\n" +
                            "information includes, but is not limited to:<br>\n" +
                            "● information from your interaction with our Website and Services, including, but<br>\n" +
                            "not limited to, device ID, device type, geo-location information, computer and<br>\n" +
                            "connection information, statistics on page views, traffic to and from<br>\n" +
                            "www.giveaway-portal.example, referring URL, ad data, IP address and standard web log<br>\n" +
                            "information; and<br>\n" +
                            "● information we collect through cookies, web beacons and similar technologies.<br>\n" +
                            "Information you provide to us: We collect and store any information you enter on our<br>\n" +
                            "Website or that you provide to us when you use our Services. This information includes,<br>\n" +
                            "but is not limited to:<br>\n" +
                            "● information that you provide to us when you register for an account or for the<br>\n" +
                            "Services that you use;<br>\n" +
                            "● additional information that you may provide to us through social media sites or<br>\n" +
                            "third party Services;<br>\n" +
                            "● information provided in the context of dispute resolution, correspondence through<br>\n" +
                            "our Website or correspondence that is sent to us;<br>\n" +
                            "● information about your location and the location of your device, including your<br>\n" +
                            "device’s unique identifier information if you have enabled this service on your<br>\n" +
                            "mobile device, and<br>\n" +
                            "● your resume if you choose to submit it to us for consideration through our careers<br>\n" +
                            "page<br>\n" +
                            "Information from other sources: We may receive or collect additional information<br>\n" +
                            "about you from third parties and add this to our account information. This information<br>\n" +
                            "includes, but is not limited to: demographic data, navigation data, additional contact<br>\n" +
                            "data and additional data about you from other sources, such as public authorities, to the<br>\n" +
                            "extent permitted by law.<br>\n" +
                            "1. How we use your personal information<br>\n" +
                            "You agree that we may use your personal information for the following purposes:<br>\n" +
                            "● to provide you access to our Services and Customer Support by means of e-mail<br>\n" +
                            "or telephone;<br>\n" +
                            "● to prevent, detect and investigate potentially prohibited or illegal activities, fraud<br>\n" +
                            "and security breaches and to enforce our Terms of Use;<br>\n" +
                            "● to personalize, measure and improve our Services, content and ads;<br>\n" +
                            "● to contact you by email, push notification, text message (SMS) or by telephone,<br>\n" +
                            "to inquire about our Services and the services of companies that are part of the<br>\n" +
                            "takeitfree INC. ‘corporate family’ (hereinafter referred to as the ‘takeitfree Group’)<br>\n" +
                            "for the purpose of targeted marketing activities, updates, and promotional offers<br>\n" +
                            "based on your message preferences (where applicable), or for any other<br>\n" +
                            "purposes as set forth in this Privacy Policy;<br>\n" +
                            "● to provide you with other services that you have requested, as described when<br>\n" +
                            "we collected the information, and<br>\n" +
                            "● to consider you as a potential candidate if you choose to upload your resume<br>\n" +
                            "through our careers page.<br>\n" +
                            "Sharing information with and registration on social media sites: We may offer<br>\n" +
                            "sign-on Services that enable you to access the Website or related websites with your<br>\n" +
                            "login credentials. We can also offer Services that enable you to share information with<br>\n" +
                            "third party social media websites, such as Facebook, Google Plus and Twitter.<br>\n" +
                            "If you provide us access to personal information stored on third party websites, the<br>\n" +
                            "scope of access to this personal information shall vary per website and will be<br>\n" +
                            "determined by both your own browser settings and your consent. If you wish to connect<br>\n" +
                            "your third party account to your Takeitfree account and you consent to us accessing the<br>\n" +
                            "information in these third party accounts, you agree that we can collect, use and store<br>\n" +
                            "information from this third party website in accordance with this Privacy Policy.<br>\n" +
                            "Transfer of your personal information to third parties: We may disclose your<br>\n" +
                            "personal information to third parties in accordance with this Privacy Policy and<br>\n" +
                            "applicable legislation and regulations. As further described under Section 4, we will not<br>\n" +
                            "disclose your personal information to third parties for their marketing purposes without<br>\n" +
                            "your explicit consent. We may share your personal information with:<br>\n" +
                            "● companies of the takeitfree Group to provide joint content and services (such as<br>\n" +
                            "registration and customer support), to prevent, detect and investigate possible<br>\n" +
                            "illegal activities, violations of our policy, fraud and/or data security breaches, and<br>\n" +
                            "to support decision making on products, websites, applications, services, tools<br>\n" +
                            "and communication. The takeitfree Group companies will only use this<br>\n" +
                            "information to send you marketing messages when you yourself have requested<br>\n" +
                            "their services, and they will use your personal information in accordance with<br>\n" +
                            "their respective privacy policy.<br>\n" +
                            "● service providers with whom we have entered into an agreement to help us<br>\n" +
                            "provide our Services on the website, such as financial service providers,<br>\n" +
                            "marketing agencies and technical support. In such cases, the personal<br>\n" +
                            "information shall remain under the control of Takeitfree INC.<br>\n" +
                            "● certain third parties such as intellectual property rights holders, supervisory<br>\n" +
                            "authorities, tax authorities, police and other regulatory authorities) if we are<br>\n" +
                            "required to do so by law, or in accordance with our Privacy Policy. We may share<br>\n" +
                            "your personal information:<br>\n" +
                            "– to comply with legal obligations or a court order; or<br>\n" +
                            "– if this is necessary for the prevention, detection or prosecution of criminal offenses,<br>\n" +
                            "such as fraud, deceit or prosecution, or<br>\n" +
                            "– if it is necessary to maintain our policies or to protect the rights and freedoms of<br>\n" +
                            "others.<br>\n" +
                            "● other third parties to whom you have given consent to share your information via<br>\n" +
                            "Takeitfree, e.g. in the framework of a cooperation;<br>\n" +
                            "● companies that we intend to merge with in the context of a reorganisation or that<br>\n" +
                            "acquire us;<br>\n" +
                            "● an intellectual property owner if the owner of an intellectual property right or an<br>\n" +
                            "intermediary in good faith believes that an advertisement violates the rights of the<br>\n" +
                            "owner. Before personal information is provided, the IP owner will enter into an<br>\n" +
                            "agreement that, inter alia, stipulates that information is only provided on the strict<br>\n" +
                            "condition that it may only be used in the context of legal proceedings and/or<br>\n" +
                            "obtaining legal advice and/or to answer questions from the relevant advertiser<br>\n" +
                            "Without limitation to the foregoing, we shall moreover – in our efforts to respect your<br>\n" +
                            "privacy and to keep the website free of malicious persons or parties – not disclose your<br>\n" +
                            "personal information to third parties without a court order or formal request from the<br>\n" +
                            "government in accordance with applicable law, unless we believe in good faith that such<br>\n" +
                            "disclosure is necessary to prevent impending injury or financial damages or to report<br>\n" +
                            "alleged illegal activities.<br>\n" +
                            "Information you share on www.giveaway-site.example: Our Website allows users to share<br>\n" +
                            "advertisements and other information with other users, thereby making this shared<br>\n" +
                            "information accessible to other users. Since our Website also enables you to directly<br>\n" +
                            "contact a buyer or seller, we recommend that you consider how you share your<br>\n" +
                            "personal information with others. You are solely responsible for the personal information<br>\n" +
                            "you share through our Website and therefore we cannot guarantee the privacy or<br>\n" +
                            "security of the information shared by you with other users.<br>\n" +
                            "In case you visit our Website from a shared computer or a computer in an internet café,<br>\n" +
                            "we strongly recommend that you log off after each session. If you do not want the<br>\n" +
                            "shared computer to remember you and/or your credentials, you will need to remove<br>\n" +
                            "cookies and/or the history of your website visits.<br>\n" +
                            "Your data controller may transfer data to other members of our corporate family as<br>\n" +
                            "described in this Privacy Policy who may process and keep your personal information<br>\n" +
                            "on servers in the European Union, United States and our data centers in other parts of<br>\n" +
                            "the world.<br>\n" +
                            "1. Marketing Purposes<br>\n" +
                            "You agree that we may use the information collected by us to send you offers, whether<br>\n" +
                            "personalised or not, or to contact you by telephone regarding products or Services<br>\n" +
                            "offered by Taketfree or companies of the takeitfree Group.<br>\n" +
                            "We will not sell or rent your personal information to third parties for their marketing<br>\n" +
                            "purposes without your explicit consent. We may combine your information with<br>\n" +
                            "information we collect from other companies and use it to improve and personalize our<br>\n" +
                            "Services and functionalities.<br>\n" +
                            "When you no longer wish to receive marketing communications from us, you can, where<br>\n" +
                            "applicable, change your preferences in your My Takeitfree account, or follow the<br>\n" +
                            "unsubscribe link in the marketing communication you received<br>\n" +
                            "1. Advertising<br>\n" +
                            "If you do not wish to participate in our advertising personalization using your identified<br>\n" +
                            "personal information or re-targeting/tracking programs, you can opt-out by following the<br>\n" +
                            "directions provided within the applicable advertisement, or directly at our takeitfree The<br>\n" +
                            "effect of an opt-out will be to stop personalized advertising, but it will still allow the<br>\n" +
                            "collection of information for certain purposes such as usage, research, analytics and<br>\n" +
                            "internal online services operation purposes). You may still see non-personalized<br>\n" +
                            "advertisements, including ads based on general geographic region. In addition to that,<br>\n" +
                            "we do not allow third parties to track or collect your personal information on our sites for<br>\n" +
                            "their own advertising purposes without your explicit consent.<br>\n" +
                            "1. Cookies<br>\n" +
                            "When you use our Services, we and our service providers may place cookies (data files<br>\n" +
                            "on your phone or mobile device’s drive) or web beacons (electronic images that are<br>\n" +
                            "placed in a web page’s code) or similar technologies. We use cookies to help us identify<br>\n" +
                            "you as a user, to provide you a better experience on our Website, to measure<br>\n" +
                            "promotional effectiveness and to ensure trust and safety on our Website. For more<br>\n" +
                            "detailed information about our use of these technologies, we refer you to our Policy on<br>\n" +
                            "Cookies, Web beacons and Similar Technologies.<br>\n" +
                            "1. Accessing, Reviewing and Changing Your Personal Information<br>\n" +
                            "We cannot modify your personal information or account information. You can modify<br>\n" +
                            "your own information by logging into your Takeitfree account. When you place a<br>\n" +
                            "classified ad, you may not be able to change your listing or delete your message. If you<br>\n" +
                            "want to close your account (where applicable) with us, please send us a request to us<br>\n" +
                            "here. We will process your request within a reasonable period of time and process your<br>\n" +
                            "personal information in accordance with applicable law. Alternatively, you can also<br>\n" +
                            "contact Customer Support to access your personal information stored by us that is not<br>\n" +
                            "directly accessible on Takeitfree, unless we are not required to provide access under<br>\n" +
                            "applicable law. We may<br>\n" +
                            "charge a fee to compensate costs; however the fee shall not exceed the amount<br>\n" +
                            "permitted by law. If your information is factually incorrect or incomplete or irrelevant for<br>\n" +
                            "the purposes for which we process your information, you can request us to modify or<br>\n" +
                            "delete your information. Such requests will be handled in accordance with applicable<br>\n" +
                            "law. If you have any questions, please contact us with the subject line ‘Request Privacy<br>\n" +
                            "Policy’:<br>\n" +
                            "– via the Contact Form;<br>\n" +
                            "1. Protection and retention of your personal information<br>\n" +
                            "We protect your information by using technical and administrative security measures<br>\n" +
                            "(such as firewalls, data encryption, and physical and administrative access controls to<br>\n" +
                            "the data and servers) that limit the risk of loss, abuse, unauthorised access, disclosure,<br>\n" +
                            "and alteration. Nevertheless, if you believe your account has been abused, please<br>\n" +
                            "contact us through the Contact Form.<br>\n" +
                            "We retain personal information no longer than is legally permissible and delete personal<br>\n" +
                            "information when it is no longer necessary for the purposes as described above.<br>\n" +
                            "1. Other information<br>\n" +
                            "Abuse and unsolicited commercial communications (“spam”): We do not tolerate<br>\n" +
                            "abuse of our Website. You do not have permission to add other Taketfree users to your<br>\n" +
                            "mailing list (e-mail or postal) for commercial purposes, even if a user has purchased<br>\n" +
                            "something from you, unless the user has given his explicit consent. If you notice that<br>\n" +
                            "someone is abusing our Website (spam or spoof emails), please notify us here.<br>\n" +
                            "It is not allowed to use our member-to-member communication resources to send spam<br>\n" +
                            "or content that violates our Terms of Use in any other way. For your security, we may<br>\n" +
                            "scan messages automatically and check for spam, viruses, phishing and other<br>\n" +
                            "malicious activity or illegal or prohibited content. We do not permanently store<br>\n" +
                            "messages sent through these resources.<br>\n" +
                            "Third Parties: Unless explicitly provided otherwise in this Privacy Policy, this Privacy<br>\n" +
                            "Policy applies only to the use and transfer of information we collect from you. Takeitfree<br>\n" +
                            "has no control over the privacy policies of third parties that may apply to you. When we<br>\n" +
                            "work with third parties or use third party tools to provide certain services, we will<br>\n" +
                            "explicitly indicate which privacy policy applies to you. We therefore encourage you to<br>\n" +
                            "ask questions before you disclose your personal information to others.\n" +
                            "</div>";
                    // Ends the privacy case. Control jumps past the switch with the privacy title
                    // and body still held in the two locals, ready for setTitle and the WebView
                    // load.
                    break;
                // About page, the shortest of the three. Its heading uses h1 where the other two
                // pages use h2, so it renders larger in the WebView's default styles.
                case "nav_about":
                    // The about_us string resource becomes the action bar title when setTitle runs
                    // after the switch. As with the other cases, the title can be localized while
                    // the body stays fixed.
                    title = getResources().getString(R.string.about_us);
                    // A short literal of a few lines. Its last two lines of text end only in \n,
                    // without <br>, so they run together and render as a single line separated by
                    // a space. Adding <br> to the first of them would split them.
                    html = "<div class=\"fusion-text\"><h1>About Takeitfree</h1>\n" +
                            "Who are we?<br>\n" +
                            "We’re you, and you’re us, and we all together are in the GIVING and GETTING our unused stuff to each other for free.<br>\n" +
                            "Here in takeitfree money doesn’t work, a new culture is emerging,<br>\n" +
                            "FREE YOUR STUFF<br>\n" +
                            "FREE YOURSELF<br>\n" +
                            "This is beginning.\n" +
                            "August 2019\n" +
                            "</div>";
                    // Falling into default would change nothing, because default assigns nothing.
                    // The break still keeps each case self-contained, so the labels can be
                    // reordered, or a new case added after this one, without one page's values
                    // being overwritten by the next.
                    break;
                // Any non-empty key that matches none of the cases lands here. Nothing is
                // assigned, so the screen stays open with an empty title and an empty page, unlike
                // the null or empty case above, which closes it. For example, "nav_help" gives a
                // blank WebView with only the Up arrow to leave.
                default:
                    // Changes no behaviour, since default is the last label; it only closes the
                    // switch so a later label added below would not be reached by falling through.
                    break;
            }
            // Runs for every non-empty key, the default case included. An unknown key therefore
            // replaces whatever title the activity had with an empty string, rather than keeping
            // the previous label.
            setTitle(title);
            // aboutWebView is the field the binding generated from the WebView's id in the layout,
            // and it is only available because the binding was created earlier in this method. The
            // local just shortens the calls that follow; the view itself still belongs to the
            // activity's layout.
            WebView webView = aboutUsBinding.aboutWebView;
            // Draws the scrollbars over the content, inside the view's padding, instead of
            // reserving a strip beside it. Long pages such as the terms therefore keep the full
            // width for text, and the scrollbar does not shift the layout when it appears.
            webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
            // The text is handed over as it is, not as a data URL, so a '#' in it (the privacy
            // heading's colour) does not end the page. It is read as UTF-8, with no base URL.
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } else {
            // Reached when the extra is null or empty. Back handling runs from inside onCreate, so
            // unless something else intercepts back, the activity finishes before it is shown and
            // the user stays on the screen that launched it. No title is set and no page is loaded
            // on this path, and the WebView is never touched.
            onBackPressed();
        }
    }

    /**
     * AppCompat calls this when the action bar's Up arrow is tapped. Sending it to onBackPressed
     * makes Up behave like the back key: it goes back to whatever is below in the task, not to a
     * parent activity declared in the manifest.
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Uses the same path as the system back key. Any back handling later added to this
        // activity therefore applies to the Up arrow too, and the two cannot drift apart in
        // behaviour.
        onBackPressed();
        // Returning true tells the caller that the Up event was consumed, so the tap is not handed
        // on to any other navigation.
        return true;
    }
}
